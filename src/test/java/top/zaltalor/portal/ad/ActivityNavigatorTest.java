/*
 * Checks ActivityNavigator against a MainActivity set up by Robolectric. No activity is passed to
 * the navigator, yet each started intent is recorded on that activity's shadow, so the navigator
 * starts from it. The cases are a null bundle, finishCurrent true, and a request code.
 */
package top.zaltalor.portal.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import top.zaltalor.portal.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @Test
    public void nullBundleBecomesEmptyAndTheCallerStays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityNavigator.getInstance().startActivity(MainActivity.class, null, false);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Non-null extras show the null bundle was replaced with an empty one, and false keeps the
        // caller open.
        assertNotNull(started.getExtras());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void finishCurrentClosesTheCallerAndKeepsExtras() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        ActivityNavigator.getInstance().startActivity(MainActivity.class, bundle, true);
        // The bundle's key arrives as an intent extra, and true for finishCurrent finishes the
        // caller.
        assertEquals("value", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestCodeFormsStartForResult() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityNavigator.getInstance().startActivityForResult(MainActivity.class, null, 7);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        // The request code passed in, 7, comes back on the recorded IntentForResult, and the
        // caller stays open.
        assertEquals(7, forResult.requestCode);
        assertFalse(activity.isFinishing());
    }
}
