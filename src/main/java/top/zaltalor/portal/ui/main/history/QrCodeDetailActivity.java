/*
 * Shows one scanned history entry as its text and as a freshly drawn QR image of that text, and
 * lets the user copy the text, save or share the image, or close the screen. initParams takes the
 * ScanQrCodeModel from the extras under "EXT_SCAN_MODEL", the key ScanHistoryFragment writes, and
 * initView then reads that model, so initParams has to run first. The bitmap is drawn once in
 * initView and kept in qrBitmap, and the save and share buttons reuse it without redrawing.
 */
package top.zaltalor.portal.ui.main.history;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.cncom.app.okpermission.PermissionLauncher;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.util.Utils;

public class QrCodeDetailActivity extends BaseActivity {
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.copy)
    ImageView copy;
    private ScanQrCodeModel scanModel;

    /**
     * Null when rendering failed; save and share pass it on unchanged.
     */
    private Bitmap qrBitmap;


    @Override
    protected void initParams(Bundle extras, Bundle savedInstanceState) {
        interstitialEnabled = false;
        showInterstitialAd(1f);
        scanModel = extras.getParcelable("EXT_SCAN_MODEL");
    }

    /**
     * On a denied request, sends the user to the permission page that XXPermissions opens for the
     * single read-images permission.
     */
    private void requestPermission(String readImagePermission, List permissions) {
        XXPermissions.startPermissionActivity(this, new String[]{readImagePermission});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Asks for image read access only when it is not already held.
        ensureStoragePermission();
        String result = scanModel.getData();
        content.setText(result);
        // The value from BGAQRCodeUtil.dp2px is used as both width and height, so the image is always square.
        qrBitmap = createQrBitmap(BGAQRCodeUtil.dp2px(this, 200));
        qrcode.setImageBitmap(qrBitmap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_detail;
    }

    public void ensureStoragePermission() {
        // Android 13 (API 33, TIRAMISU) and later use READ_MEDIA_IMAGES; earlier releases use
        // READ_EXTERNAL_STORAGE.
        String readImagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!AppUtils.hasPermission(this, readImagePermission)) {
            // A granted answer does nothing further, and a denial leads to requestPermission. The
            // name and rationale strings are one-element arrays that match the one permission
            // requested.
            new PermissionLauncher().with(this).granted(() -> {

            }).denied((permissions) -> {
                requestPermission(readImagePermission, permissions);
            }).request(new String[]{readImagePermission}, new String[]{getString(R.string.storage_permission_name)}, new String[]{getString(R.string.read_image_rational)});
        }
    }

    /**
     * 创建二维码普通格式的Bitmap
     *
     * @param widthAndHeight 宽高
     * @return Bitmap 最终的二维码
     */
    public Bitmap createQrBitmap(int widthAndHeight) {
        com.github.sumimakito.awesomeqr.option.color.Color qrColor = new com.github.sumimakito.awesomeqr.option.color.Color();
        qrColor.setLight(getResources().getColor(R.color.white));
        qrColor.setDark(getResources().getColor(R.color.black));
        qrColor.setBackground(getResources().getColor(R.color.white));
        com.github.sumimakito.awesomeqr.option.RenderOption option = new com.github.sumimakito.awesomeqr.option.RenderOption();
        option.setContent(scanModel.getData());// 二维码内容
        option.setSize(widthAndHeight);// 二维码大小
        option.setBorderWidth(0);// 边距
        // Uses the highest QR error correction level, which can recover about 30 percent of
        // damaged codewords at the cost of a denser code.
        option.setEcl(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
        option.setRoundedPatterns(false);
        option.setClearBorder(true);
        option.setColor(qrColor);// 设置二维码颜色
        com.github.sumimakito.awesomeqr.RenderResult qrCodeResult = null;
        // A render exception is only printed; the method then returns null, and the screen shows
        // no image.
        try {
            qrCodeResult = com.github.sumimakito.awesomeqr.AwesomeQrRenderer.render(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrCodeResult == null ? null : qrCodeResult.getBitmap();
    }

    @OnClick({R.id.close, R.id.copy, R.id.save, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.copy:
                // Copies the text as displayed, which initView set from the model data.
                Utils.copyToClipboard(context, content.getText().toString());
                ToastUtils.show(getString(R.string.operate_success));
                break;
            case R.id.save:
                // The file name has the date and the time to the millisecond, for example
                // Image-2026-12-16-14-05-09-120.png, so saves do not reuse a name. The saved path is
                // then passed to the media scanner; a code that could not be drawn saves nothing.
                String savedPath = ImageSaveUtil.saveBitmap(this, qrBitmap, getString(R.string.image_folder), "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png");
                // An empty path from ImageSaveUtil means nothing was written. The toast reports
                // the failure ("保存失败", save failed), and the media scan is skipped.
                if (savedPath.isEmpty()) {
                    ToastUtils.show("保存失败");
                    break;
                }
                // The scanner's completion callback hands the path and URI to notifyMediaScanner.
                // The success toast shows right away, before the scan completes.
                MediaScannerConnection.scanFile(this, new String[]{savedPath}, null, (path, uri) -> notifyMediaScanner(path, uri));
                ToastUtils.show(getString(R.string.operate_success));
                break;
            case R.id.share:
                shareBitmap(qrBitmap);
                break;

        }
    }

    private void notifyMediaScanner(String path, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
    }

    private void shareBitmap(Bitmap bitmap) {
        // Each share inserts a new copy into the shared image store, titled "IMG" plus the current
        // Date's toString, so repeated shares leave repeated gallery entries. The returned string
        // is the content URI, or null.
        String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), null);
        // Nothing to share when the code could not be drawn or the media store refuses the image.
        if (inserted == null) {
            ToastUtils.show("分享失败");
            return;
        }
        Uri uri = Uri.parse(inserted);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser titled "分享" (share) lets the user pick the receiving app; the image travels
        // as EXTRA_STREAM with a generic image type.
        startActivity(Intent.createChooser(share, "分享"));
    }
}
