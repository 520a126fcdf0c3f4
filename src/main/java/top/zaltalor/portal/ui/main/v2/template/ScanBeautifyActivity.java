/*
 * Decodes a barcode or QR code from a gallery picture, or hands over to the live ScanActivity,
 * while carrying an optional TemplateVO. A tap on the image button checks for or requests the
 * image-read permission. pickImage then launches the picker, and onActivityResult decodes the
 * chosen file with the HMS scan kit. handleScanResults passes each decoded value to
 * saveAndShowResult. That static method stores a ScanQrCodeModel and chooses the next screen:
 * without a template it opens a plain detail page, and with one it sends QR codes to
 * QrCodeResultActivity.
 */
package top.zaltalor.portal.ui.main.v2.template;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cncom.app.okpermission.PermissionLauncher;
import com.google.android.gms.ads.AdView;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import com.google.zxing.BarcodeFormat;

import java.util.Date;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.ScanActivity;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.QrCodeDetailActivity;

/**
 * 使用华为扫码的接口
 */
public class ScanBeautifyActivity extends BaseActivity {
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Stays null when the caller passed no EXT_DATA_VO, and saveAndShowResult treats null as an
     * ordinary scan.
     */
    TemplateVO template = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_scan_beautify;
    }

    @Override
    protected void initParams(Bundle arguments, Bundle savedState) {
        // Assumes arguments is non-null. The scan button and saveAndShowResult later forward
        // whatever this yields, null included.
        template = arguments.getParcelable("EXT_DATA_VO");
        loadBannerWithFallback(adView, infoAdContainer);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    private void pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent mediaPickerIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            );
            startActivityForResult(mediaPickerIntent, 2);
        } else {
            Intent mediaPickerIntent = new Intent(Intent.ACTION_PICK);
            mediaPickerIntent.setType("image/*");
            startActivityForResult(mediaPickerIntent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the code-2 picker is handled. A cancelled pick does
        // nothing and shows no toast.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Turns the returned content URI into a file path so the image can be decoded from
            // disk.
            String path = ImageSaveUtil.getPathFromUri(this, data.getData());
            // Accepts every code type the kit supports and enables photo mode, which is meant for
            // decoding a still image rather than camera frames.
            HmsScanAnalyzerOptions options =
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.ALL_SCAN_TYPE)
                            .setPhotoMode(true)
                            .create();
            // BitmapFactory.decodeFile returns null when the file cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
            handleScanResults(hmsScans);
        }
    }

    private void handleScanResults(HmsScan[] results) {
        // A null array and an empty array both mean nothing was recognised, and either one
        // produces the failure toast.
        if (results != null && results.length > 0) {
            // Each code found is saved and navigated separately. For example, a picture holding
            // two codes stores two records and starts two result screens.
            for (HmsScan hmsScan : results) {
                // Vibration happens once per decoded code, and only while the global scanSound
                // setting is on.
                if (AppConfig.scanSound) vibrate();

                String type;
                // Only QR codes keep the QR_CODE label. Every other scan type, including other
                // two-dimensional formats, is labelled CODE_128, which saveAndShowResult then
                // stores as a barcode.
                if (HmsScanBase.QRCODE_SCAN_TYPE == hmsScan.getScanType()) {
                    type = BarcodeFormat.QR_CODE.toString();
                } else {
                    type = BarcodeFormat.CODE_128.toString();
                }
                saveAndShowResult(hmsScan.getOriginalValue(), type, template);
            }
        } else {
            ToastUtils.show(getString(R.string.analyze_failed));
        }
    }

    @OnClick({R.id.close, R.id.image, R.id.scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.image:
                // 相片读取权限
                String readImg = Manifest.permission.READ_EXTERNAL_STORAGE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    readImg = Manifest.permission.READ_MEDIA_IMAGES;
                }

                if (AppUtils.hasPermission(this, readImg)) {
                    pickImage();
                } else {
                    // A separate local is needed because readImg is reassigned above, so it is not
                    // effectively final and cannot be captured by the lambda.
                    String permission = readImg;
                    // A grant leads straight to pickImage, and a denial sends the user to the
                    // system permission page for the same permission.
                    new PermissionLauncher()
                            .with(this)
                            .granted(this::onPermissionGranted)
                            .denied(list -> requestPermission(permission, list))
                            .request(
                                    new String[]{readImg},
                                    new String[]{getString(R.string.read_storage_permission_title)},
                                    new String[]{getString(R.string.read_storage_permission_corresponding)}
                            );
                }
                break;
            case R.id.scan:
                // Forwards the same template, possibly null, to the live scanner.
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_DATA_VO", template);
                ActivityNavigator.getInstance().startActivity(ScanActivity.class, bundle, false);
                break;
        }
    }

    private void onPermissionGranted() {
        pickImage();
    }

    private void requestPermission(String permission, final List list) {
        // Opens the XXPermissions settings page for just this one permission.
        XXPermissions.startPermissionActivity(this, new String[]{permission});
    }

    // 保存记录并跳转结果页面
    public static void saveAndShowResult(String text, String type, TemplateVO template) {
        // Empty text returns early, so nothing is stored and no screen opens.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        ScanQrCodeModel model = new ScanQrCodeModel();
        // A null type falls back to QR, so a caller that knows no format takes the QR path.
        if (type == null) type = BarcodeFormat.QR_CODE.toString();
        // QR codes are stored with the EXT content code and everything else with the BARCODE code.
        // The branches below compare against this stored code, not against the type string.
        if (BarcodeFormat.QR_CODE.toString().equals(type)) {
            model.setType(QrContentType.EXT.getCode());
        } else {
            model.setType(QrContentType.BARCODE.getCode());
        }
        // The raw decoded text serves as both data and title, and the creation and update times
        // share one timestamp.
        model.setData(text);
        model.setTitle(text);
        Date date = new Date();
        model.setCreateTime(date);
        model.setUpdateTime(date);

        // 保存扫码记录
        ScanQrCodeDaoHelper.getInstance().insert(model);

        // 跳转到结果页面
        Bundle bundle = new Bundle();
        // Every branch below passes the record, already inserted above, under this key and starts
        // its screen with request code 1.
        bundle.putParcelable("EXT_SCAN_MODEL", model);
        // Worked case: text "hello", type "QR_CODE" and a non-null template give an EXT record,
        // skip both detail pages and open QrCodeResultActivity. Barcodes go to
        // BarCodeDetailActivity whether or not a template is present.
        if (template == null) {
            // 正常二维码扫码
            if (model.getType().equals(QrContentType.BARCODE.getCode())) {
                ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
            } else {
                ActivityNavigator.getInstance().startActivityForResult(QrCodeDetailActivity.class, bundle, 1);
            }
        } else {
            // 扫码改码
            if (model.getType().equals(QrContentType.BARCODE.getCode())) {
                ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
            } else {
                // The generation screen gets a GenerateQrCodeModel copied from the scanned type,
                // title and data, alongside the template under EXT_DATA_VO.
                GenerateQrCodeModel codeModel = new GenerateQrCodeModel();
                codeModel.setType(model.getType());
                codeModel.setTitle(model.getTitle());
                codeModel.setData(model.getData());
                bundle.putParcelable("EXT_DATA_VO", template);
                bundle.putParcelable("EXT_GENERATE_MODEL", codeModel);
                ActivityNavigator.getInstance().startActivityForResult(QrCodeResultActivity.class, bundle, 1);
            }
        }
    }

    private void vibrate() {
        // Each call vibrates for 200 ms.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
