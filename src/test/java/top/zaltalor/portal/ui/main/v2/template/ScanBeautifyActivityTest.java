/*
 * Feeds ScanBeautifyActivity, started with the jieri_2 template, a picked picture by calling
 * onActivityResult directly. A picture holding a QR code must start QrCodeResultActivity carrying
 * the template and the decoded text. A picture with no code must start nothing and show the
 * analyze_failed text in the toast's custom view.
 */
package top.zaltalor.portal.ui.main.v2.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.ui.main.ScanActivityTest;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanBeautifyActivityTest {

    /**
     * Builds the screen with the template extra, then hands it the picture as if the picker had
     * returned it. It uses request code 2, the same code BeautifyScanActivityTest sees the image
     * button use.
     */
    private static ScanBeautifyActivity pick(String picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanBeautifyActivity.class)
                .putExtra("EXT_DATA_VO", new TemplateVO(R.mipmap.jieri_2, "节日_2"));
        ScanBeautifyActivity activity = Robolectric.buildActivity(ScanBeautifyActivity.class, intent).setup().get();
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture))));
        return activity;
    }

    @Test
    public void pictureQrCodeIsRedrawnOnTheTemplateAndABlankPictureShowsTheToast() throws Exception {
        ScanBeautifyActivity activity = pick(ScanActivityTest.writeCode(BarcodeFormat.QR_CODE, "on a festival card"));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("节日_2", ((TemplateVO) started.getParcelableExtra("EXT_DATA_VO")).getName());
        assertEquals("on a festival card", ((GenerateQrCodeModel) started.getParcelableExtra("EXT_GENERATE_MODEL")).getData());

        // writeCode(null, null) gives a picture without a code, so decoding fails and no result
        // screen may start.
        ScanBeautifyActivity blank = pick(ScanActivityTest.writeCode(null, null));
        assertNull(shadowOf(blank).getNextStartedActivityForResult());
        // The toast has a custom view, so its message is read from tv_message_toast inside that
        // view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast);
        assertEquals(blank.getString(R.string.analyze_failed), toast.getText().toString());
    }
}
