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

import cn.bingoogolapple.qrcode.core.a_2;

import com.cncom.app.okpermission.b_2;
import com.hjq.permissions.f_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ClipboardUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;

/**
 * Shows one scanned record as text plus a regenerated square code image, with copy, save and share
 * actions.
 */
public class QrCodeDetailActivity extends BaseActivity {
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.copy)
    ImageView copy;
    private ScanQrCodeModel scanModel;

    private Bitmap qrBitmap;


    @Override
    protected void initParams(Bundle extras, Bundle savedInstanceState) {
        interstitialEnabled = false;
        showInterstitialAd(1f);
        // Key must match the one ScanHistoryFragment writes. extras must not be null here.
        scanModel = extras.getParcelable("EXT_SCAN_MODEL");
    }

    private void requestPermission(String readPhonePermission, List permissions) {
        f_2.g(this, new String[]{readPhonePermission});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The request does not block; the bitmap is built below whether or not the permission is
        // granted.
        ensureStoragePermission();
        String result = scanModel.getContent();
        content.setText(result);
        // The value from a_2.g is used as both width and height, so the image is always square.
        qrBitmap = createQrBitmap(a_2.g(this, 200));
        qrcode.setImageBitmap(qrBitmap);
    }

    @Override
    protected int getLayoutId() {
        return 2131427393;
    }

    public void ensureStoragePermission() {
        // On API 33 and above image reads need READ_MEDIA_IMAGES, since READ_EXTERNAL_STORAGE no
        // longer covers them; older versions use READ_EXTERNAL_STORAGE.
        String readPhonePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // The permission flow starts only when the permission is not already held.
        if (!AppUtils.hasPermission(this, readPhonePermission)) {
            new b_2().h(this).e(() -> {

            }).a((permissions) -> {
                requestPermission(readPhonePermission, permissions);
            }).g(new String[]{readPhonePermission}, new String[]{getString(2131755435)}, new String[]{getString(2131755443)});
        }
    }

    /**
     * 创建二维码普通格式的Bitmap
     *
     * @param widthAndHeight 宽高
     * @return Bitmap 最终的二维码
     */
    public Bitmap createQrBitmap(int widthAndHeight) {
        // Three colours are set on qrColor: white, black, then white.
        com.github.sumimakito.awesomeqr.d.c.a_2 qrColor = new com.github.sumimakito.awesomeqr.d.c.a_2();
        qrColor.h(getResources().getColor(R.color.white));
        qrColor.g(getResources().getColor(R.color.black));
        qrColor.f(getResources().getColor(R.color.white));
        com.github.sumimakito.awesomeqr.d.a_2 option = new com.github.sumimakito.awesomeqr.d.a_2();
        option.o(scanModel.getContent());// 二维码内容
        option.s(widthAndHeight);// 二维码大小
        // A margin of 0 lets the code fill the whole widthAndHeight square.
        option.l(0);// 边距
        option.p(e.c.c.d0.c.f_2.H);
        option.r(false);
        option.m(true);
        option.n(qrColor);// 设置二维码颜色
        com.github.sumimakito.awesomeqr.c_2 qrCodeResult = null;
        try {
            qrCodeResult = com.github.sumimakito.awesomeqr.a_2.a(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrCodeResult.a();
    }

    @OnClick({R.id.close, R.id.copy, R.id.save, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.copy:
                ClipboardUtils.copyText(context, content.getText().toString());
                ToastUtils.show(getString(2131755300));
                break;
            case R.id.save:
                // The file name has only hour, minute and second, for example Image-14-05-09.png,
                // so two saves in the same second produce the same name. The saved path is then
                // passed to the media scanner.
                MediaScannerConnection.scanFile(this, new String[]{ImageSaveUtil.saveBitmap(this, qrBitmap, getString(2131755380), "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png")}, null, (path, uri) -> notifyMediaScanner(path, uri));
                ToastUtils.show(getString(2131755300));
                break;
            case R.id.share:
                shareBitmap(qrBitmap);
                break;

        }
    }

    /**
     * Rebroadcasts the scanned file's Uri; path is not used.
     */
    private void notifyMediaScanner(String path, Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
    }

    private void shareBitmap(Bitmap bit) {
        // The title is IMG followed by the current time's toString text; the image is inserted
        // into MediaStore before sharing so a content Uri exists.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bit, "IMG" + Calendar.getInstance().getTime(), null));
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // A wildcard image type lets any app that accepts images appear in the chooser.
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "分享"));
    }
}
