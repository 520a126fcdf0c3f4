/*
 * Runs the scan beautify flow with image read permission granted. The screen lists 36 templates,
 * and a tap picks the third. The image button asks for a picture with request code 2, and
 * returning a file that holds a QR code starts QrCodeResultActivity with the chosen template and
 * the decoded text. The same text must also appear in the scan history DAO.
 */
package top.zaltalor.portal.ui.main.v2.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.ScanActivityTest;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;

@RunWith(RobolectricTestRunner.class)
public class BeautifyScanActivityTest {

    @Test
    public void chosenTemplateAndAGalleryQrCodeOpenTheResultScreen() throws Exception {
        // The permission is granted before the activity is built, so it is already in place when
        // the image button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        BeautifyScanActivity activity = Robolectric.buildActivity(BeautifyScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.hot_template_list);
        assertEquals(36, list.getAdapter().getItemCount());
        // Child 2 is the third template; the result intent below must carry love_3, which ties
        // this position to that name.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, pick.requestCode);
        // The path from writeCode is wrapped in a file Uri and returned as the picker's RESULT_OK
        // data for the recorded request.
        String picture = ScanActivityTest.writeCode(BarcodeFormat.QR_CODE, "restyle me");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture))));

        // The result screen is started for a result, so it is read from the for-result queue
        // rather than from getNextStartedActivity.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("love_3", ((TemplateVO) started.getParcelableExtra("EXT_DATA_VO")).getName());
        assertEquals("restyle me", ((GenerateQrCodeModel) started.getParcelableExtra("EXT_GENERATE_MODEL")).getData());
        // The decoded text must also be entry 0 of queryPage(1, 10) in the scan history.
        assertEquals("restyle me", ScanQrCodeDaoHelper.getInstance().queryPage(1, 10).get(0).getData());
    }
}
