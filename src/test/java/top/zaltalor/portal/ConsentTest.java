/*
 * Each test launches MainActivity through the launcher intent and works the consent dialog it
 * shows on a first start: refusing, agreeing, or following the policy link in its text.
 */
package top.zaltalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ui.setting.UserPrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void firstStartAsksAndRefuseClosesTheApp() {
        MainActivity activity = MainActivityTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AppConfig.isAgree());
    }

    @Test
    public void agreeIsStoredThenSplashGoesAndSecondStartAsksNothing() {
        MainActivity activity = MainActivityTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(AppConfig.isAgree());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The splash container is already GONE right after the click, without idling the looper.
        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());

        // Counting shown dialogs before the second launch proves that launch opened none, since
        // AppConfig kept the agreement.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity second = MainActivityTest.launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(View.GONE, second.findViewById(R.id.splash_container).getVisibility());
    }

    @Test
    public void privacyLinkInTheConsentTextOpensThePolicy() {
        MainActivity activity = MainActivityTest.launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one ClickableSpan is expected, so another link in the consent text fails here
        // before any click.
        assertEquals(1, links.length);
        // onClick is called directly, skipping hit-testing on the text. The intent is then read
        // from the activity's shadow instead of being launched.
        links[0].onClick(content);
        assertEquals(UserPrivacyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
