/*
 * Shows the details of one scanned code: its text, a barcode image rendered from it, and actions
 * to copy, search, save or share. initParams reads the ScanQrCodeModel from the launch bundle.
 * initView then asks for image read permission if needed, fills the text views, and renders the
 * barcode on a background task into qrBitmap. Save and share both use qrBitmap, so they depend on
 * that task having finished. The search actions build their URL from the visible text.
 */
package top.zaltalor.portal.ui.main.history;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.cncom.app.okpermission.PermissionLauncher;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.util.Utils;

public class BarCodeDetailActivity extends BaseActivity {
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.searchAma)
    TextView searchAma;
    @BindView(R.id.searchGoogle)
    TextView searchGoogle;
    @BindView(R.id.codeValue)
    TextView codeValue;
    /**
     * Must be set by initParams before initView reads it.
     */
    private ScanQrCodeModel scanModel;


    /**
     * Null until the background encode finishes, and after it failed. Save and share then say
     * that they failed.
     */
    private Bitmap qrBitmap;

    /**
     * On denial, opens the permission settings screen for the one permission that was asked for.
     */
    private void openPermissionSettings(String permissionName, List permissions) {
        XXPermissions.startPermissionActivity(this, new String[]{permissionName});
    }

    /**
     * Broadcasts a scan request for the uri so that galleries list the saved file.
     */
    private void onMediaScanned(String filePath, Uri uri) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(uri);
        this.sendBroadcast(scanFileIntent);
    }

    private void shareBitmap(Bitmap bitmap) {
        // insertImage copies the bitmap into the media store under a time-stamped title and
        // returns its uri string.
        String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
        // Nothing to share before the encode has given an image, or when the media store refuses it.
        if (inserted == null) {
            ToastUtils.show("分享失败");
            return;
        }
        Uri bmpUri = Uri.parse(inserted);
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(intent, "分享"));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bar_code_detail;
    }

    @Override
    protected void initView() {
        // From Android 13 (TIRAMISU) images are read with READ_MEDIA_IMAGES, so the permission to
        // ask for depends on the SDK level.
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        if (!AppUtils.hasPermission(this, permission)) {

            // The lambda needs an effectively final copy, because permission may be reassigned
            // above.
            String finalPermission = permission;
            new PermissionLauncher()
                    .with(this)
                    .granted(() -> {
                    })
                    .denied(list -> openPermissionSettings(finalPermission, list))
                    .request(new String[]{permission},
                            new String[]{getString(R.string.storage_permission_name)},
                            new String[]{getString(R.string.read_image_rational)});

        }
        // With a Chinese locale the second link is relabelled to match buildWebSearchUrl, which
        // then uses Baidu.
        if (AppUtils.isChineseLanguage()) {
            searchGoogle.setText("百度一下");
        }
        // Throws a NullPointerException if initParams found no model.
        String data = scanModel.getData();
        content.setText(data);
        codeValue.setText(data);

        AsyncTask<Void, Void, Bitmap> generateQRCodeTask = new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                // The barcode is 500 by 70 dp. On a screen density of 3 that gives 1500 by 210
                // pixels.
                int width = BGAQRCodeUtil.dp2px(BarCodeDetailActivity.this, 500);
                int height = BGAQRCodeUtil.dp2px(BarCodeDetailActivity.this, 70);
                // Encoding runs off the main thread, and the result arrives in onPostExecute on
                // the main thread.
                return QRCodeEncoder.syncEncodeBarcode(scanModel.getData(), width, height, 0);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
               // Stored even when null, so save and share can see that the encode failed.
               qrBitmap = bitmap;
                if(bitmap!=null){
                    qrcode.setImageBitmap(bitmap);

                }
            }
        };
        // execute runs the task on AsyncTask's default serial executor.
        generateQRCodeTask.execute();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle arguments, Bundle savedInstanceState) {
        // Throws ClassCastException if the extra holds any Parcelable other than ScanQrCodeModel.
        scanModel = arguments.getParcelable("EXT_SCAN_MODEL");
        // setFlags replaces every paint flag with the underline alone, which drops anti-aliasing,
        // so the next call turns it back on.
        searchAma.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        searchAma.getPaint().setAntiAlias(true);
        searchGoogle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        searchGoogle.getPaint().setAntiAlias(true);


    }

    /**
     * The engine is chosen by locale, and the data is percent-encoded by Uri.encode; for example,
     * "a b" becomes "a%20b".
     */
    public String buildWebSearchUrl(String data) {
        if (AppUtils.isChineseLanguage()) {
            return String.format("http://www.baidu.com/s?wd=%s&rn=50", Uri.encode(data));
        } else {

            return String.format("http://www.google.com/search?q=%s", Uri.encode(data));
        }
    }

    public void searchAmazon(String data) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The query is encoded the same way before being appended.
        Uri uri = Uri.parse("https://www.amazon.cn/s?k=" + Uri.encode(data));
        intent.setData(uri);
        // startActivity throws ActivityNotFoundException if no installed app handles the URL.
        startActivity(intent);
    }

    public void searchWeb(String data) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(buildWebSearchUrl(data));
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * A single handler serves all six views, dispatched by id.
     */
    @OnClick({R.id.copy, R.id.searchAma, R.id.searchGoogle, R.id.save, R.id.share, R.id.backView})
    public void onClick(View view) {
        switch (view.getId()) {
            // back
            case R.id.backView:
                this.finish();
                break;
            // copy
            case R.id.copy:
                // Copies the visible text, which matches the model's data once initView has run.
                Utils.copyToClipboard(context, content.getText().toString());
                ToastUtils.show(getString(R.string.operate_success));
                break;
            // search on Amazon
            case R.id.searchAma:
                searchAmazon(content.getText().toString());
                break;
            // web search
            case R.id.searchGoogle:
                searchWeb(content.getText().toString());
                break;
            // save to gallery
            case R.id.save: {
                // The name holds the date and the time to the millisecond, so saves do not reuse it.
                String qrSaved = ImageSaveUtil.saveBitmap(this, qrBitmap, getString(R.string.image_folder), "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
                // An encode that failed left nothing to save.
                if (qrSaved.isEmpty()) {
                    ToastUtils.show("保存失败");
                    break;
                }
                // Once the file is scanned, its uri is also broadcast through onMediaScanned.
                MediaScannerConnection.scanFile(this, new String[]{qrSaved}, null, (path, uri) -> {
                    onMediaScanned(path, uri);
                });
            }
            // Reached only when the save returned a path, because the failure branch breaks out
            // earlier.
            ToastUtils.show(getString(R.string.operate_success));
            break;
            // share
            case R.id.share:
                // qrBitmap is still null if the encode has not finished or has failed.
                shareBitmap(qrBitmap);
                break;


        }
    }

}
