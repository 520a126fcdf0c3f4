package top.zaltalor.portal.ui.main.generate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.shadows.ShadowToast;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.R;

/**
 * Test helpers: a click that lets Butter Knife's debouncer enable clicks again, a code read back
 * from a bitmap, and the text of the last ToastUtils toast.
 */
public final class Codes {

    public static void click(Activity activity, int id) {
        BoundClicks.click(activity.findViewById(id));
    }

    public static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    public static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast)).getText().toString();
    }
}
