/*
 * Checks that the scan tab, hosted in MainActivity with the camera permission granted, acts on the
 * picture named by the "qrcode.camera.picture" system property. A Code 128 picture must start
 * BarCodeDetailActivity for a result, carrying the decoded model. A plain black picture must set
 * the too-dark tip, and the add and sub buttons must each move the camera preview's zoom by one
 * step. Each test sets the property before the activity is built, and it is cleared after every
 * test.
 */
package top.zaltalor.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import cn.bingoogolapple.qrcode.core.CameraPreview;

import com.google.zxing.BarcodeFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {

    /**
     * The property is JVM-wide, so clearing it here keeps one test's picture from reaching any
     * later test run in the same process.
     */
    @After
    public void clearCamera() {
        System.clearProperty("qrcode.camera.picture");
    }

    @Test
    public void hostedScanTabOpensTheBarcodeDetailForACode128Picture() throws Exception {
        // The picture is written by ScanActivityTest's helper as a Code 128 image of
        // "6901234567892". It is the value that must come back out in the model at the end.
        System.setProperty("qrcode.camera.picture", ScanActivityTest.writeCode(BarcodeFormat.CODE_128, "6901234567892"));
        // The permission is granted before the activity is built, so the fragment can start the
        // camera as soon as it is attached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the idle that follows runs the work
        // posted to the main looper, such as delivering the decode result.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, new ScanFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BarCodeDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // The detail screen must be started for a result with request code 1, not with a plain
        // startActivity.
        assertEquals(1, started.requestCode);
        ScanQrCodeModel model = started.intent.getParcelableExtra("EXT_SCAN_MODEL");
        assertEquals("6901234567892", model.getData());
    }

    @Test
    public void aDarkCameraPictureAddsTheLightTipAndAZoomTapIsOneStep() throws Exception {
        // A 64 by 64 bitmap erased to black gives a picture with no code and minimal brightness,
        // which is the case that should add the light tip.
        Bitmap dark = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        dark.eraseColor(Color.BLACK);
        File picture = File.createTempFile("dark", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            dark.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("qrcode.camera.picture", picture.getAbsolutePath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanFragment fragment = new ScanFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.too_dark_tip), fragment.zXingView.getScanBoxView().getTipText());

        // zoom is a private field of the library's CameraPreview, so it is read by reflection
        // after each tap. Starting from 0, add must give 1 and sub must bring it back to 0.
        Field zoom = CameraPreview.class.getDeclaredField("zoom");
        zoom.setAccessible(true);
        BoundClicks.click(fragment.getView().findViewById(R.id.add));
        assertEquals(1, zoom.getInt(fragment.zXingView.getCameraPreview()));
        BoundClicks.click(fragment.getView().findViewById(R.id.sub));
        assertEquals(0, zoom.getInt(fragment.zXingView.getCameraPreview()));
    }
}
