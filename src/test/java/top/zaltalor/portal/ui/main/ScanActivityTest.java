/*
 * Drives the scan screen with generated code pictures. A picture reaches the screen either as the
 * camera picture through a system property or through a gallery pick result. The tests check which
 * screen opens, the model it carries and the scan history row. writeCode renders a code into a
 * temporary PNG with ZXing, and decode reads a bitmap back the same way. The camera property is
 * cleared after every test because system properties last for the whole JVM.
 */
package top.zaltalor.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.QrCodeDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /** Writes a PNG of the code (a blank picture for a null format) and returns its path. */
    public static String writeCode(BarcodeFormat format, String text) throws Exception {
        // A new BitMatrix has no set bits, so a null format gives an all-white 300 by 300 picture.
        // QR codes are requested square, and other formats 300 wide by 120 high.
        BitMatrix matrix = format == null ? new BitMatrix(300, 300)
                : new MultiFormatWriter().encode(text, format, 300, format == BarcodeFormat.QR_CODE ? 300 : 120);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and every pixel is kept
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    public static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array row by row with a stride of the bitmap width, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The hybrid binarizer turns luminance into black and white, and TRY_HARDER favours
        // accuracy over speed. If no code is found, decode throws instead of returning null.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    private static ScanActivity open(Bundle extras, String cameraPicture) {
        if (cameraPicture != null) {
            // The tests expect the screen to decode this picture as its camera frame, so the
            // property must be set before the activity is built.
            System.setProperty("qrcode.camera.picture", cameraPicture);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtras(extras)).setup().get();
        // Idling runs work posted during startup, so a started screen can be read as soon as this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks the picture through the gallery button and returns the screen the result opened, if any. */
    private static ShadowActivity.IntentForResult pickFromGallery(ScanActivity activity, String picture) {
        activity.findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery pick must use request code 2, and the fake result returns a file Uri to that
        // same request.
        assertEquals(2, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture))));
        // Null when the picked picture started nothing.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @After
    public void clearCamera() {
        System.clearProperty("qrcode.camera.picture");
    }

    @Test
    public void cameraQrCodeOpensTheQrDetailAndIsKeptInHistory() throws Exception {
        ScanActivity activity = open(new Bundle(), writeCode(BarcodeFormat.QR_CODE, "hello scan"));

        // The detail screen is started for a result, so it is read from the for-result queue.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QrCodeDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("hello scan", ((ScanQrCodeModel) started.intent.getParcelableExtra("EXT_SCAN_MODEL")).getData());
        // queryPage(1, 10) reads the first page of up to ten rows, and the scanned row is at its
        // head.
        List<ScanQrCodeModel> history = ScanQrCodeDaoHelper.getInstance().queryPage(1, 10);
        assertEquals("hello scan", history.get(0).getData());

        // The camera stays on the code: still one screen and one history row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(1, ScanQrCodeDaoHelper.getInstance().queryPage(1, 10).size());
    }

    @Test
    public void withATemplateAQrCodeOpensTheResultScreen() throws Exception {
        Bundle extras = new Bundle();
        // A TemplateVO under EXT_DATA_VO changes the outcome. The result screen opens instead of
        // the detail, carrying the template and a generate model that holds the decoded text.
        extras.putParcelable("EXT_DATA_VO", new TemplateVO(R.mipmap.love_1, "love_1"));
        ScanActivity activity = open(extras, writeCode(BarcodeFormat.QR_CODE, "for a template"));

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("love_1", ((TemplateVO) started.getParcelableExtra("EXT_DATA_VO")).getName());
        assertEquals("for a template", ((GenerateQrCodeModel) started.getParcelableExtra("EXT_GENERATE_MODEL")).getData());
    }

    @Test
    public void galleryCode128OpensTheBarcodeDetail() throws Exception {
        ScanActivity activity = open(new Bundle(), null);

        // The CODE_128 picture is 300 by 120, and the gallery path must open the bar code detail
        // rather than the QR one.
        Intent started = pickFromGallery(activity, writeCode(BarcodeFormat.CODE_128, "ABC-12345")).intent;
        assertEquals(BarCodeDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ABC-12345", ((ScanQrCodeModel) started.getParcelableExtra("EXT_SCAN_MODEL")).getData());
    }

    @Test
    public void galleryPictureWithoutCodeShowsTheToast() throws Exception {
        ScanActivity activity = open(new Bundle(), null);

        // The blank picture holds no code, so nothing is started and the no_code_found toast
        // appears.
        assertNull(pickFromGallery(activity, writeCode(null, null)));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast);
        assertNotNull(toast);
        assertEquals(activity.getString(R.string.no_code_found), toast.getText().toString());
    }

    @Test
    public void flashlightIconTogglesAndZoomButtonsMoveTheBar() {
        // Camera refused: no scan view, and the flash button does nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("zzy.qrcode").requestedPermissions = new String[0];
        ScanActivity refused = Robolectric.buildActivity(ScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtras(new Bundle())).setup().get();
        BoundClicks.click(refused.findViewById(R.id.flash));

        ScanActivity activity = open(new Bundle(), null);
        ImageView flash = activity.findViewById(R.id.flash);
        BoundClicks.click(flash);
        // Each drawable is checked by the resource it was created from: on after the first click,
        // off after the second.
        assertEquals(R.mipmap.ic_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
        BoundClicks.click(flash);
        assertEquals(R.mipmap.ic_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // The bar clamps progress to its range, so these checks assume the start is at least 10
        // from each end. Add moves the bar by +10 and each sub by -10.
        int start = seekBar.getProgress();
        BoundClicks.click(activity.findViewById(R.id.add));
        assertEquals(start + 10, seekBar.getProgress());
        BoundClicks.click(activity.findViewById(R.id.sub));
        BoundClicks.click(activity.findViewById(R.id.sub));
        assertEquals(start - 10, seekBar.getProgress());
    }

    @Test
    public void aScanVibratesOnlyWhenTheScanSettingIsOn() throws Exception {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        AppConfig.putBoolean("SCAN_SOUND", false);
        open(new Bundle(), writeCode(BarcodeFormat.QR_CODE, "quiet"));
        // With SCAN_SOUND off, a decoded picture must not start the vibrator.
        assertFalse(shadowOf(vibrator).isVibrating());

        AppConfig.putBoolean("SCAN_SOUND", true);
        open(new Bundle(), writeCode(BarcodeFormat.QR_CODE, "buzz"));
        // The same vibrator service is read both times, and it was idle after the first scan, so
        // this check sees whether the second scan started a vibration.
        assertTrue(shadowOf(vibrator).isVibrating());
    }
}
