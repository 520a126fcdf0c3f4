/*
 * Builds the privacy, protocol, about and ICP web screens, one per test. Each test checks that the
 * screen shows its content and that its back or agree button finishes the activity. The about
 * screen's version text must end with BuildConfig.VERSION_NAME from the zzy.qrcode build config.
 */
package top.zaltalor.portal.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.R;
import top.zaltalor.portal.ui.common.ProtocolActivity;

import zzy.qrcode.BuildConfig;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Clicks the given button through BoundClicks and requires the activity to be finishing
     * afterwards. The button id differs per screen.
     */
    private static void assertBackCloses(Activity activity, int backId) {
        BoundClicks.click(activity.findViewById(backId));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyScrollingAndBackCloses() {
        Activity activity = Robolectric.buildActivity(UserPrivacyActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.agreenText);
        // Only the start of the policy text is fixed. A ScrollingMovementMethod must be set so the
        // long text scrolls inside the TextView.
        assertTrue(text.getText().toString().startsWith("隐私政策"));
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        assertBackCloses(activity, R.id.back);
    }

    @Test
    public void protocolShowsTheAgreementAndAgreeCloses() {
        Activity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.agreenText);
        assertEquals(activity.getString(R.string.user_protocol_text), text.getText().toString());
        // The protocol screen closes through its agree button rather than a back button.
        assertBackCloses(activity, R.id.agreenBtn);
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.about_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.about_version)).getText().toString().endsWith(BuildConfig.VERSION_NAME));
        assertBackCloses(activity, R.id.back);
    }

    @Test
    public void icpPageLoadsTheFilingLookup() {
        Activity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Right after setup, with no click, the last URL the web view loaded must be
        // WebViewActivity.ICP_URL.
        assertEquals(WebViewActivity.ICP_URL, shadowOf(webView).getLastLoadedUrl());
        assertBackCloses(activity, R.id.back);
    }
}
