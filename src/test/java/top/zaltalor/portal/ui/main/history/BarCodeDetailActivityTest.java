/*
 * Drives the barcode detail screen with an intent from QrCodeDetailActivityTest.detailIntent. The
 * first case checks that the text appears in both text views and that the code image, which
 * arrives after setup, decodes back to the same text through ScanActivityTest.decode. It also
 * checks that the two search buttons start VIEW intents with the text encoded in the query. The
 * second case gives text that Code 128 cannot hold and expects save and share to end on the
 * failure toasts recorded by Codes.
 */
package top.zaltalor.portal.ui.main.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.R;
import top.zaltalor.portal.ui.main.ScanActivityTest;
import top.zaltalor.portal.ui.main.generate.Codes;

@RunWith(RobolectricTestRunner.class)
public class BarCodeDetailActivityTest {

    @Test
    public void showsTheTextTwiceItsCode128AndSearchesIt() throws Exception {
        BarCodeDetailActivity activity = Robolectric.buildActivity(BarCodeDetailActivity.class,
                QrCodeDetailActivityTest.detailIntent(BarCodeDetailActivity.class, "ABC 123")).setup().get();
        assertEquals("ABC 123", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("ABC 123", ((TextView) activity.findViewById(R.id.codeValue)).getText().toString());

        ImageView image = activity.findViewById(R.id.qrcode);
        // The image is not set during setup, so the loop polls up to 100 times, 50 ms apart (about
        // 5 seconds). Each round idles the main looper so posted work can set the drawable; if it
        // never arrives, the BitmapDrawable cast below fails.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ABC 123", ScanActivityTest.decode(((BitmapDrawable) image.getDrawable()).getBitmap()));

        activity.findViewById(R.id.searchAma).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent amazon = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, amazon.getAction());
        // The space in "ABC 123" must appear as %20, not +, so the query is percent-encoded as in
        // a URI rather than form-encoded.
        assertEquals("https://www.amazon.cn/s?k=ABC%20123", amazon.getDataString());
        activity.findViewById(R.id.searchGoogle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://www.google.com/search?q=ABC%20123", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void textThatNoCode128HoldsSavesAndSharesNothing() {
        BarCodeDetailActivity activity = Robolectric.buildActivity(BarCodeDetailActivity.class,
                QrCodeDetailActivityTest.detailIntent(BarCodeDetailActivity.class, "条码")).setup().get();
        BoundClicks.click(activity.findViewById(R.id.save));
        // Save goes through BoundClicks, and Codes.lastToast must hold the save failure text
        // before share is tried.
        assertEquals("保存失败", Codes.lastToast());
        BoundClicks.click(activity.findViewById(R.id.share));
        assertEquals("分享失败", Codes.lastToast());
    }
}
