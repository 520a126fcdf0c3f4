/*
 * Tests QrCodeResultActivity, which renders a GenerateQrCodeModel as an image and lets the user
 * restyle, save, share and crop a logo into it. open() builds the screen from data and an optional
 * template, shown() reads the bitmap in R.id.qrcode, and pick() taps an item in a panel's
 * RecyclerView. Most checks decode the shown or saved image with Codes.decode, so every change
 * must keep the code readable.
 */
package top.zaltalor.portal.ui.main.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.app.Activity.RESULT_OK;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;

@RunWith(RobolectricTestRunner.class)
public class QrCodeResultActivityTest {

    /**
     * The model gets type 1, and its title is the data itself. Only the template extra is
     * optional.
     */
    static QrCodeResultActivity open(String data, TemplateVO template) {
        GenerateQrCodeModel model = new GenerateQrCodeModel();
        model.setType(1);
        model.setData(data);
        model.setTitle(data);
        Intent intent = new Intent().putExtra("EXT_GENERATE_MODEL", model);
        if (template != null) {
            intent.putExtra("EXT_DATA_VO", template);
        }
        return Robolectric.buildActivity(QrCodeResultActivity.class, intent).setup().get();
    }

    private static Bitmap shown(QrCodeResultActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
    }

    /** Taps the panel's row at the position (a list item, or its child view). */
    private static void pick(QrCodeResultActivity activity, int listId, int position, int childId) {
        // Measuring and laying out the list at 1000 by 1000 makes the RecyclerView bind its rows.
        // Without that, findViewHolderForAdapterPosition has no holder to return. A childId of 0
        // taps the row itself rather than a view inside it.
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        (childId == 0 ? holder.itemView : holder.itemView.findViewById(childId)).performClick();
        // Idling runs work the tap posts to the main looper before the caller reads the image.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheDataAsACodeThatDecodesBack() throws Exception {
        QrCodeResultActivity activity = open("https://example.com/qr", null);
        // The rendered code is expected to be 704 pixels wide.
        assertEquals(704, shown(activity).getWidth());
        assertEquals("https://example.com/qr", Codes.decode(shown(activity)));
    }

    @Test
    public void eachPanelChangesTheImageAndRestoreUndoesIt() throws Exception {
        TemplateVO love = new TemplateVO(R.mipmap.love_1, "love_1");
        QrCodeResultActivity activity = open("panels", null);
        // Each row holds the tab to open, the panel's list, the position to pick, the child to tap
        // (0 for the row itself) and the restore button.
        int[][] panels = {
                // tab, list, position, child, restore
                {R.id.colorBtn, R.id.colorSelectRv, 3, R.id.colorView, R.id.colorRestore},
                {R.id.item_img, R.id.addlogoSelectRv, 1, R.id.image, R.id.addlogoRestore},
                {R.id.baseimgBtn, R.id.baseimageSelectRv, 2, R.id.image, R.id.baseimageRestore},
                {R.id.templateBtn, R.id.addtemplateSelectRv, 5, 0, R.id.addtemplateRestore},
        };
        // before is taken again on each pass, so every restore is compared against the image as
        // the previous panel left it.
        for (int[] panel : panels) {
            Bitmap before = shown(activity);
            Codes.click(activity, panel[0]);
            pick(activity, panel[1], panel[2], panel[3]);
            assertFalse(shown(activity).sameAs(before));
            Codes.click(activity, panel[4]);
            assertTrue(shown(activity).sameAs(before));
        }

        Bitmap before = shown(activity);
        Codes.click(activity, R.id.addtextBtn);
        ((EditText) activity.findViewById(R.id.addTextInput)).setText("caption");
        Codes.click(activity, R.id.addTextOk);
        assertFalse(shown(activity).sameAs(before));
        // After the caption is added, the text panel is reopened, a text colour is picked and
        // restore is tapped. The result is only required to decode to the same data.
        Codes.click(activity, R.id.addtextBtn);
        pick(activity, R.id.addcolorSelectRv, 5, R.id.colorView);
        Codes.click(activity, R.id.addtextRestore);
        assertEquals("panels", Codes.decode(shown(activity)));

        // Restoring the template brings back the template picked before the panel opened.
        QrCodeResultActivity templated = open("panels", love);
        Codes.click(templated, R.id.templateBtn);
        // Picking template 12 and then restoring must put back love_1, the template the screen was
        // opened with.
        pick(templated, R.id.addtemplateSelectRv, 12, 0);
        Codes.click(templated, R.id.addtemplateRestore);
        assertEquals("love_1", templated.selectedTemplate.getName());
        assertEquals("panels", Codes.decode(shown(templated)));
    }

    @Test
    public void saveWritesADecodablePngAndShareSendsTheImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No storage permission is granted yet, so the save tap must produce no toast at all.
        QrCodeResultActivity refused = open("not saved", null);
        Codes.click(refused, R.id.saveImg);
        assertNull(ShadowToast.getLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QrCodeResultActivity activity = open("saved text", null);
        // The save method is called directly to get the file path, which must be a PNG inside the
        // image_folder directory.
        String path = activity.saveQrToGallery();
        assertTrue(path.endsWith(".png") && path.contains(activity.getString(R.string.image_folder)));
        assertEquals("saved text", Codes.decode(BitmapFactory.decodeFile(path)));
        // A second save in the same second keeps the first file.
        assertNotEquals(path, activity.saveQrToGallery());
        // Only the first file is deleted here; the second save's file is left in place.
        new File(path).delete();

        Codes.click(activity, R.id.saveImg);
        assertEquals(activity.getString(R.string.operate_success), Codes.lastToast());
        // Share must start an ACTION_CHOOSER wrapping an ACTION_SEND that carries the image as
        // EXTRA_STREAM.
        Codes.click(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void textTooLongForACodeSaysSoAndSharesNothing() {
        // new char[3000] holds 3000 '\0' characters, and replace turns them into 3000 'x'
        // characters. That is too much data for a code, so the failure toast already appears while
        // the screen is set up, and a later share reports its own failure.
        QrCodeResultActivity activity = open(new String(new char[3000]).replace('\0', 'x'), null);
        assertEquals("二维码生成失败", Codes.lastToast());
        Codes.click(activity, R.id.share);
        assertEquals("分享失败", Codes.lastToast());
    }

    @Test
    public void albumLogoIsPickedCroppedByUCropAndDrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        QrCodeResultActivity activity = open("album logo", null);
        Codes.click(activity, R.id.item_img);
        Codes.click(activity, R.id.logoAlbum);
        pick(activity, R.id.addlogoSelectRv, 1, R.id.image);
        ShadowActivity.IntentForResult pickIntent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickIntent.intent.getAction());
        assertEquals(2, pickIntent.requestCode);
        File picked = new File(app.getCacheDir(), "picked.png");
        writePng(picked, Color.BLUE);
        // The pick result carries a file URI for a blue 64 by 64 PNG in the cache directory,
        // standing in for the album image.
        shadowOf(activity).receiveResult(pickIntent.intent, RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri outputUri = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        writePng(new File(outputUri.getPath()), Color.RED);
        Bitmap before = shown(activity);
        shadowOf(activity).receiveResult(crop.intent, RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(activity).sameAs(before));
        assertEquals("album logo", Codes.decode(shown(activity)));
    }

    /**
     * This writes a 64 by 64 PNG of a single colour at quality 100.
     */
    private static void writePng(File file, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
