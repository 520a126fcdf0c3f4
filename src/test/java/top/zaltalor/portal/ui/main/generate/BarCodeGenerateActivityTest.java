/*
 * Drives BarCodeGenerateActivity from typed text to a stored row, a saved PNG and a reopened
 * screen. Each image along the way is read back with Codes.decode, so the test checks real barcode
 * contents rather than only the presence of a bitmap. The row read from GenerateQrCodeDaoHelper is
 * then passed back in as "genereate_model" to show the history path renders the same code.
 */
package top.zaltalor.portal.ui.main.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

@RunWith(RobolectricTestRunner.class)
public class BarCodeGenerateActivityTest {

    @Test
    public void barcodeDecodesToTheInputIsStoredAndTapSavesIt() throws Exception {
        // As GenerateFragment and SelectTypeActivity start it: an empty "genereate_model".
        Intent intent = new Intent().putExtra("genereate_model", (GenerateQrCodeModel) null);
        // The extra is present but null, so the activity starts with no model and an empty input.
        BarCodeGenerateActivity activity = Robolectric.buildActivity(BarCodeGenerateActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("6901234567892");
        Codes.click(activity, R.id.generateView);

        Bitmap barcode = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.barcode)).getDrawable()).getBitmap();
        assertEquals("6901234567892", Codes.decode(barcode));
        // This is the only row written in this test, so the first row of page 1 (page size 10) is
        // the barcode just generated. It must be stored with type 8.
        GenerateQrCodeModel row = GenerateQrCodeDaoHelper.getInstance().queryPage(1, 10).get(0);
        assertEquals(Integer.valueOf(8), row.getType());
        assertEquals("6901234567892", row.getData());

        // Tapping the barcode image saves it. The file must land in Pictures/<app_name>, be the
        // only file there, end in .png and still decode to the same digits.
        Codes.click(activity, R.id.barcode);
        assertEquals(activity.getString(R.string.save_suc), Codes.lastToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals("6901234567892", Codes.decode(BitmapFactory.decodeFile(saved[0].getPath())));

        // Reopened from the history, it shows the same code.
        BarCodeGenerateActivity reopened = Robolectric.buildActivity(BarCodeGenerateActivity.class,
                new Intent().putExtra("genereate_model", row)).setup().get();
        assertEquals("6901234567892", Codes.decode(((BitmapDrawable) ((ImageView) reopened.findViewById(R.id.barcode)).getDrawable()).getBitmap()));
    }
}
