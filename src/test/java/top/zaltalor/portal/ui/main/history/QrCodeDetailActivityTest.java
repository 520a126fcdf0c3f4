/*
 * Checks the QR code detail screen. Copy must put the scanned text on the system clipboard, and
 * save must hand the media scanner exactly one image file that decodes back to the text. Text too
 * long for a QR code must make save and share fail with their toasts, and no path may reach the
 * media scanner. detailIntent is shared with BarCodeDetailActivityTest, so both detail screens
 * read the same extra key and model type.
 */
package top.zaltalor.portal.ui.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.util.ArrayList;
import java.util.List;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.R;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.ui.main.ScanActivityTest;
import top.zaltalor.portal.ui.main.generate.Codes;

@RunWith(RobolectricTestRunner.class)
public class QrCodeDetailActivityTest {

    /**
     * Builds the launch intent with a ScanQrCodeModel whose data and title are both set to the
     * text, attached as the Parcelable extra EXT_SCAN_MODEL. Because both fields match, assertions
     * on the shown text hold whichever field a screen displays.
     */
    static Intent detailIntent(Class<?> screen, String text) {
        ScanQrCodeModel model = new ScanQrCodeModel();
        model.setData(text);
        model.setTitle(text);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXT_SCAN_MODEL", model);
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndSaveWritesTheCode() throws Exception {
        QrCodeDetailActivity activity = Robolectric.buildActivity(QrCodeDetailActivity.class,
                detailIntent(QrCodeDetailActivity.class, "https://example.org/a?b=1")).setup().get();
        assertEquals("https://example.org/a?b=1", ((TextView) activity.findViewById(R.id.content)).getText().toString());

        activity.findViewById(R.id.copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/a?b=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowMediaScannerConnection keeps every path handed to the media scanner. Copying it to
        // a list allows index access, and a size of 1 means one save produced one file.
        List<String> saved = new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths());
        assertEquals(1, saved.size());
        Bitmap png = BitmapFactory.decodeFile(saved.get(0));
        assertEquals("https://example.org/a?b=1", ScanActivityTest.decode(png));
    }

    @Test
    public void textTooLongForACodeSavesAndSharesNothing() {
        QrCodeDetailActivity activity = Robolectric.buildActivity(QrCodeDetailActivity.class,
                detailIntent(QrCodeDetailActivity.class, new String(new char[3000]).replace('\0', 'x'))).setup().get();
        BoundClicks.click(activity.findViewById(R.id.save));
        assertEquals("保存失败", Codes.lastToast());
        // The failed save must not have handed any path to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        BoundClicks.click(activity.findViewById(R.id.share));
        assertEquals("分享失败", Codes.lastToast());
    }
}
