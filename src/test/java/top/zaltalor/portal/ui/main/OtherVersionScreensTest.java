/*
 * Smoke tests for screens outside the main flow: the login back button, the agreement and star
 * dialogs, and the fields the video fragment binds. Each test builds a plain host activity with
 * Robolectric and checks one visible effect.
 */
package top.zaltalor.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.R;
import top.zaltalor.portal.ui.dialog.AgreementDialog;
import top.zaltalor.portal.ui.dialog.StarDialog;
import top.zaltalor.portal.ui.login.LoginActivity;
import top.zaltalor.portal.util.NearbyUpdateUIHelper;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    @Test
    public void loginBackCloses() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BoundClicks.click(activity.findViewById(R.id.login_back));
        // isFinishing turns true once finish has been called on the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementDialogShowsTheConsentTextAndAnswers() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both callbacks write into one buffer, so the final string shows which callback each
        // button reached and in what order.
        final StringBuilder answers = new StringBuilder();
        new AgreementDialog(activity).create().setCallback(new AgreementDialog.AgreementDialogCallback() {
            @Override
            public void onConfirm() {
                answers.append("ok");
            }

            @Override
            public void onCancel() {
                answers.append("no");
            }
        }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // toString on both sides compares plain characters and drops any styling spans.
        assertEquals(NearbyUpdateUIHelper.getAgreeProtocolContent().toString(),
                ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        dialog.findViewById(R.id.cancel).performClick();
        // "okno" means ok reached onConfirm and then cancel reached onCancel, each exactly once.
        assertEquals("okno", answers.toString());
    }

    @Test
    public void starDialogShows() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new StarDialog(activity).show();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoFragmentBindsItsViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment fragment = new VideoFragment();
        // android.R.id.content is the host's root content container, and commitNow creates the
        // fragment's view at once, so the fields can be checked right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // These fields are set while the fragment's view is created, so a null here means view
        // binding did not run.
        assertNotNull(fragment.msgViewPager);
        assertNotNull(fragment.magicIndicator);
        assertNotNull(fragment.root);
    }
}
