/*
 * Screen where the user picks a decoration template from a grid, then either opens the live
 * scanner or decodes a code from a gallery image. initView fills the grid and preselects the first
 * remaining template, and each tap updates both the adapter's highlighted position and
 * selectedTemplate. The camera route hands the adapter's highlighted template to ScanActivity. The
 * gallery route checks read permission, picks an image and decodes it in onActivityResult, then
 * passes each result with selectedTemplate to saveAndOpenResult. That static method stores the
 * scan in history and opens a detail screen or a styled result screen.
 */
package top.zaltalor.portal.ui.main.v2.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cncom.app.okpermission.PermissionLauncher;
import com.google.zxing.BarcodeFormat;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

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
import top.zaltalor.portal.ui.adapter.ScanTemplateAdapter;
import top.zaltalor.portal.ui.main.ScanActivity;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.QrCodeDetailActivity;

public class BeautifyScanActivity extends BaseActivity {
    @BindView(R.id.hot_template_list)
    RecyclerView hotTemplateList;
    @BindView(R.id.status_bar_box)
    RelativeLayout statusBarBox;

    /**
     * Template applied to codes decoded from gallery images; it starts as the first grid entry and
     * follows every item tap.
     */
    private TemplateVO selectedTemplate;
    /**
     * Grid adapter; its selected position, not selectedTemplate, decides which template the camera
     * scan gets.
     */
    ScanTemplateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beautify_scan;
    }

    @Override
    protected void initView() {
        // Three templates per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        List<TemplateVO> templateVOS = QrCodeResultActivity.allTemplates();
        // Drops the first template returned by allTemplates. The list must be modifiable and hold
        // at least two entries, or remove or the following get(0) throws.
        templateVOS.remove(0);

        // Gallery decoding uses this entry until the user taps another.
        selectedTemplate = templateVOS.get(0);
        adapter = new ScanTemplateAdapter(this, templateVOS);
        hotTemplateList.setLayoutManager(layoutManager);
        hotTemplateList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The three steps keep the adapter highlight and selectedTemplate in step: set the
        // position, redraw, then read the item at that position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeautifyScanActivity.this.adapter.setSelectedPosition(position);
                // A full refresh redraws both the previously selected cell and the newly selected
                // one.
                BeautifyScanActivity.this.adapter.notifyDataSetChanged();
                selectedTemplate = BeautifyScanActivity.this.adapter.getItem(position);
            }
        });
    }

    @Override
    protected void initParams(Bundle extraData, Bundle savedInstanceState) {
        // On API 21 and above the layout is drawn under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //  状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // statusBarBox is sized to the status bar height and acts as a spacer, keeping content
        // below the bar despite the fullscreen layout flags; the cast needs its parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        lp.height = AppUtils.getStatusBarHeight(this);
        statusBarBox.setLayoutParams(lp);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the one both gallery intents in openGallery use; other codes and
        // cancelled picks are ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            // The picked content Uri becomes a file path because the decode below reads the image
            // from a file.
            String path = ImageSaveUtil.getPathFromUri(this, imageUri);
            // All scan types are accepted, with photo mode set for a still image instead of a
            // camera stream.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.ALL_SCAN_TYPE)
                    .setPhotoMode(true)
                    .create();

            // A null or empty result array is reported as a failed analysis by handleScanResults.
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, BitmapFactory.decodeFile(path), options);
            handleScanResults(hmsScans);
        }
    }

    @OnClick({R.id.close, R.id.scan, R.id.image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.image:
                String permission;
                // API 33 and above asks for the media-images permission; older versions ask for
                // external storage read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    permission = Manifest.permission.READ_EXTERNAL_STORAGE;

                }
                // If the permission is already held the gallery opens at once. Otherwise
                // PermissionLauncher asks, showing the rationale string with an OK button; a grant
                // opens the gallery and a denial hands the permission to
                // XXPermissions.startPermissionActivity.
                if (AppUtils.hasPermission(this, permission)) {
                    openGallery();
                } else {
                    new PermissionLauncher()
                            .with(this)
                            .granted(this::onPermissionGranted)
                            .denied(permissions -> requestPermission(permission,permissions))
                            .request(new String[]{permission}, new String[]{getString(R.string.permission_rational)},
                                    new String[]{getString(R.string.ok)});
                }

                break;
            case R.id.scan:
                Bundle bundle = new Bundle();
                // The camera route reads the template from the adapter's selected position; a tap
                // updates this together with selectedTemplate.
                bundle.putParcelable("EXT_DATA_VO", adapter.getItem(adapter.getSelectedPosition()));
                ActivityNavigator.getInstance().startActivity(ScanActivity.class, bundle, false);
                break;
        }
    }

    private void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  // 安卓11及以上的版本，使用新的调用系统相册方法
            Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickImage, 2);

        } else {  // 安卓11以下，调用老版本系统相册选取相片
            // With no data Uri, the picker is narrowed to images by MIME type.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, 2);
        }
    }

    /**
     * Each decoded code is handled in turn, so an image holding several codes stores each one and
     * starts one screen per code.
     */
    private void handleScanResults(HmsScan[] results) {
        if (results != null && results.length > 0) {
            for (HmsScan hmsScan : results) {
                // Vibration depends on AppConfig.scanSound and happens once per result.
                if (AppConfig.scanSound) {
                    vibrate();
                }
                // Only QR scans keep the QR_CODE format name; every other scan type is recorded as
                // CODE_128, which saveAndOpenResult then treats as a bar code.
                String type = HmsScanBase.QRCODE_SCAN_TYPE == hmsScan.getScanType() ? BarcodeFormat.QR_CODE.toString() : BarcodeFormat.CODE_128.toString();
                saveAndOpenResult(hmsScan.getOriginalValue(), type, selectedTemplate);
            }
        } else {
            ToastUtils.show(getString(R.string.analyze_failed));
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        //震动一次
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


    /**
     * Empty text does nothing; otherwise the steps run in order: classify, persist, then navigate.
     */
    public static void saveAndOpenResult(String text, String type, TemplateVO templateVO) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        ScanQrCodeModel scanQrCodeModel = new ScanQrCodeModel();
        // A null type counts as QR, so that text is stored with the EXT content code; any other
        // format name gets the BARCODE code.
        if (type == null) type = BarcodeFormat.QR_CODE.toString();
        scanQrCodeModel.setType(BarcodeFormat.QR_CODE.toString().equals(type) ? QrContentType.EXT.getCode() : QrContentType.BARCODE.getCode());
        scanQrCodeModel.setData(text);
        scanQrCodeModel.setTitle(text);
        // Creation and update time share one Date, so a new record has equal timestamps.
        Date date = new Date();
        scanQrCodeModel.setCreateTime(date);
        scanQrCodeModel.setUpdateTime(date);
        // Inserted before any screen opens, so history keeps the scan even if the next screen is
        // left at once.
        ScanQrCodeDaoHelper.getInstance().insert(scanQrCodeModel);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXT_SCAN_MODEL", scanQrCodeModel);
        // Bar codes always open BarCodeDetailActivity; QR text opens QrCodeDetailActivity without
        // a template, or QrCodeResultActivity with one. For example, a QR link scanned with a
        // template goes to the result screen carrying the template and a generate model copied
        // from the record.
        if (templateVO == null) {
            if (scanQrCodeModel.getType().equals(QrContentType.BARCODE.getCode())) {
                // Request code 1 is used for all three destinations.
                ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
            } else {
                ActivityNavigator.getInstance().startActivityForResult(QrCodeDetailActivity.class, bundle, 1);
            }
        } else if (scanQrCodeModel.getType().equals(QrContentType.BARCODE.getCode())) {
            ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
        } else {
            // Type, title and data are copied from the stored scan so the result screen can redraw
            // the same content in the chosen template.
            GenerateQrCodeModel generateQrCodeModel = new GenerateQrCodeModel();
            generateQrCodeModel.setType(scanQrCodeModel.getType());
            generateQrCodeModel.setTitle(scanQrCodeModel.getTitle());
            generateQrCodeModel.setData(scanQrCodeModel.getData());

            bundle.putParcelable("EXT_DATA_VO", templateVO);
            bundle.putParcelable("EXT_GENERATE_MODEL", generateQrCodeModel);
            ActivityNavigator.getInstance().startActivityForResult(QrCodeResultActivity.class, bundle, 1);
        }

    }

    private void requestPermission(String permission,List permissions) {
        XXPermissions.startPermissionActivity(this, new String[]{permission});
    }

    /**
     * Target of PermissionLauncher's granted callback.
     */
    private void onPermissionGranted() {
        openGallery();
    }
}
