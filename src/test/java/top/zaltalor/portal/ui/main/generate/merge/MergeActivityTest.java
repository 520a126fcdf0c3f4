/*
 * Follows the merge flow end to end. On the result screen, the merge button picks a photo and
 * opens MergeActivity with its path. There the code is dragged and confirmed, and
 * MergeSucessActivity then shares the composed image. touch() sends single MotionEvents, so a
 * down, a move and an up make one drag, and the merged bitmap's pixels show where the code landed.
 */
package top.zaltalor.portal.ui.main.generate.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.ui.main.generate.Codes;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.view.EnlargeImageView;

@RunWith(RobolectricTestRunner.class)
public class MergeActivityTest {

    /**
     * The down time and event time are the same, and the meta state is 0. The event is recycled
     * after dispatch because obtain takes it from a shared pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void mergeComposesPhotoAndDraggedCodeThenOffersShare() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A 400 by 300 solid red photo gives a known background, distinct from the code's black
        // and white.
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The result screen: merge picks a photo, saves the code and opens the merge screen.
        QrCodeResultActivity result = Robolectric.buildActivity(QrCodeResultActivity.class, new Intent()
                .putExtra("EXT_GENERATE_MODEL", newModel("merge me"))).setup().get();
        Codes.click(result, R.id.merge);
        ShadowActivity.IntentForResult pick = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(result).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent mergeIntent = shadowOf(result).getNextStartedActivity();
        assertEquals(MergeActivity.class.getName(), mergeIntent.getComponent().getClassName());
        // The merge screen gets the photo as an absolute path in EXT_FILE_DATA.
        assertEquals(photo.getAbsolutePath(), mergeIntent.getStringExtra("EXT_FILE_DATA"));

        MergeActivity merge = Robolectric.buildActivity(MergeActivity.class, mergeIntent).setup().get();
        // This loop sleeps 10 ms and then drains the main looper, up to 200 times (about 2
        // seconds), until backBitmap is set. The assert that follows fails if it never is.
        for (int i = 0; i < 200 && merge.backBitmap == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(merge.backBitmap);
        Codes.click(merge, R.id.coverBox);
        assertEquals(View.GONE, merge.coverBox.getVisibility());
        EnlargeImageView code = merge.enlargeImageView;
        // The drag goes from (10, 10) to (60, 40), a shift of (50, 30). The pixel checks below
        // offset every coordinate by that amount.
        touch(code, MotionEvent.ACTION_DOWN, 10, 10);
        touch(code, MotionEvent.ACTION_MOVE, 60, 40);
        touch(code, MotionEvent.ACTION_UP, 60, 40);
        Codes.click(merge, R.id.confirm);

        Intent successIntent = shadowOf(merge).getNextStartedActivity();
        assertTrue(merge.isFinishing());
        Bitmap merged = BitmapFactory.decodeFile(successIntent.getStringExtra("EXT_FILE_DATA"));
        // The code (white margin of 52 px, then its black finder pattern) moved by (50, 30).
        assertEquals(Color.WHITE, merged.getPixel(50 + 5, 30 + 5));
        // Offset 5 falls inside the white margin and must be white. Offset 62 is 52 px of margin
        // plus 10, inside the finder pattern, so (112, 92) must be black.
        assertEquals(Color.BLACK, merged.getPixel(50 + 62, 30 + 62));

        MergeSucessActivity success = Robolectric.buildActivity(MergeSucessActivity.class, successIntent).setup().get();
        assertNotNull(((ImageView) success.findViewById(R.id.img)).getDrawable());
        Codes.click(success, R.id.saveImg);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ListView) content.getChildAt(0)).performItemClick(null, 1, 1);
        Intent chooser = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    /**
     * Only the data is set. Type and title are left at whatever GenerateQrCodeModel starts with.
     */
    private static GenerateQrCodeModel newModel(String data) {
        GenerateQrCodeModel model = new GenerateQrCodeModel();
        model.setData(data);
        return model;
    }
}
