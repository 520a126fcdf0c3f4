/*
 * Full-screen scan screen built on the scan kit's RemoteView. Live camera frames and a picked
 * gallery image are both decoded into HmsScan arrays, and both go through handleScanResults. Each
 * non-empty value is stored through ScanQrCodeDaoHelper and then opened in a detail or result
 * screen. initView and startScanView read the savedInstanceState and TemplateVO that initParams
 * stores, so initParams has to run first. The lifecycle overrides forward to the RemoteView
 * whenever it exists, and it exists only once camera permission has been granted.
 */
package top.zaltalor.portal.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;
import top.zaltalor.portal.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.cncom.app.okpermission.PermissionLauncher;
import com.google.zxing.BarcodeFormat;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.io.File;
import java.util.Date;
import java.util.List;

import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.QrCodeDetailActivity;

/**
 * 自定义扫码界面
 */
public class ScanActivity extends BaseActivity {

    /**
     * A plain FrameLayout host. initScanView adds the RemoteView to it with MATCH_PARENT in both
     * directions, so the camera preview fills it.
     */
    @BindView(R.id.zXingView)
    FrameLayout zXingView;

    /**
     * Runs from 0 to 100 and starts at 50 (set in initView). The sub and add buttons move it by 10
     * and clamp it at the ends.
     */
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * Serves as both the flash state icon and a click target; the view binding routes its clicks
     * to onClick.
     */
    @BindView(R.id.flash)
    ImageView flash;
    /**
     * initParams sets its height to the status bar height. Its layout params are cast to
     * LinearLayout.LayoutParams, so its parent must be a LinearLayout or that cast throws.
     */
    @BindView(R.id.statusBarBox)
    RelativeLayout statusBarBox;

    /**
     * Static, so other code can reach it without a reference to this screen. initView replaces it,
     * so only the latest ScanHandler is reachable; onDestroy clears it.
     */
    public static Handler handler;
    int seekProgress = 0;

    /**
     * Stays null until camera permission is granted and initScanView runs. For that reason every
     * lifecycle forward and the flash toggle check it for null first.
     */
    private RemoteView remoteView;
    /**
     * Holds the file of the most recently picked gallery image, set in onActivityResult before
     * decoding.
     */
    private File scanImageFile;


    /**
     * Non-null only when the screen was opened with an EXT_DATA_VO extra. In that case QR results
     * go to QrCodeResultActivity together with this template.
     */
    TemplateVO templateData = null;

    /**
     * Records the torch state as this screen last set it. The flash click flips it, and the
     * light-visible callback resets it to false.
     */
    boolean flashOn = false;



    /**
     * Kept from initParams so that initScanView can still pass it to remoteView.onCreate when it
     * runs later, from the permission-granted callback.
     */
    Bundle savedInstanceState = null;




    private void pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * When any message arrives, this restarts the RemoteView through onStart, if the view exists.
     * Other code reaches it through the static handler field.
     */
    public class ScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (remoteView != null) {
                remoteView.onStart();
            }

        }
    }


    /**
     * 处理扫码结果值
     *
     * @param scans 扫码结果
     */
    private void handleScanResults(HmsScan[] scans) {
        // A null or empty array means nothing was decoded, so only the no_code_found toast
        // appears. Otherwise every entry is handled, each opening its own screen.
        if (scans != null && scans.length > 0) {
            for (HmsScanBase hmsScanBase : scans) {
                // Vibrates once for each code in the array, and only while AppConfig.scanSound is
                // set.
                if (AppConfig.scanSound) {
                    vibrateDevice();
                }

                // QRCODE_SCAN_TYPE becomes the QR_CODE string, and every other type becomes the
                // CODE_128 string. For example, a DataMatrix hit gets CODE_128, so
                // handleScannedResult files it as BARCODE and opens BarCodeDetailActivity.
                String scanType = (hmsScanBase.getScanType() == HmsScanBase.QRCODE_SCAN_TYPE) ? BarcodeFormat.QR_CODE.toString() : BarcodeFormat.CODE_128.toString();
                handleScannedResult(hmsScanBase.getOriginalValue(), scanType);
            }
        } else {
            ToastUtils.show(getString(R.string.no_code_found));
        }
    }

    /**
     * Builds the RemoteView with a square scan box centred on the screen, adds it to zXingView,
     * and registers the result and light callbacks.
     */
    private void initScanView(Bundle savedInstanceState) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density; // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;


        // The box is 300 dp converted to pixels. At density 2.0 this gives 600 px.
        int scanFrameSize = (int) (300 * density);


        Rect rect = new Rect();
        // With a 1080 × 2340 screen and a 600 px box, rect becomes left 240, right 840, top 870,
        // bottom 1470.
        rect.left = width / 2 - scanFrameSize / 2;
        rect.right = width / 2 + scanFrameSize / 2;
        rect.top = height / 2 - scanFrameSize / 2;
        rect.bottom = height / 2 + scanFrameSize / 2;

        // Initialize RemoteView and set related callbacks.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setContinuouslyScan(true).setFormat(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE).build();
        // The RemoteView built just above scans continuously, looks only for QR and DataMatrix,
        // and uses rect as its bounding box. onCreate then receives the state stored by
        // initParams.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        zXingView.addView(remoteView, params);
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // One sighting opens one screen; onResume starts continuous scanning again.
                remoteView.pauseContinuouslyScan();
                handleScanResults(result);

            }
        });
        // When the kit reports the light control as visible, flashOn and the icon are reset to
        // off. A change to invisible leaves them as they are.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    flashOn = false;
                    flash.setImageResource(R.mipmap.ic_flash_off);
                }
            }
        });
    }


    /**
     * Camera-granted callback. It runs the same setup as the already-granted branch in initView.
     */
    private void startScanView() {
        initScanView(savedInstanceState);
    }

    /**
     * Camera-denied callback. It opens the XXPermissions settings page for the named permission.
     */
    private void openCameraPermissionSettings(String name, List<String> list) {
        XXPermissions.startPermissionActivity(this, new String[]{name});
    }

    private void pickImageAfterPermission() {
        pickImage();
    }

    /**
     * Storage-denied callback. It opens the XXPermissions settings page for whichever read
     * permission onClick chose.
     */
    private void openStoragePermissionSettings(String name, List<String> list) {
        XXPermissions.startPermissionActivity(this, new String[]{name});
    }

    /**
     * 处理扫描的结果
     *
     * @param scanType 类型
     * @param result   扫描的结果
     */
    private void handleScannedResult(String result, String scanType) {
        // An empty value returns quietly, with no toast, no record and no navigation.
        if (StringUtils.isEmpty(result)) {

            return;
        }
        ScanQrCodeModel model = new ScanQrCodeModel();
        // A null scanType counts as QR. The QR_CODE string maps to EXT, and anything else, such as
        // "CODE_128", maps to BARCODE.
        model.setType(BarcodeFormat.QR_CODE.toString().equals(scanType == null ? BarcodeFormat.QR_CODE.toString() : scanType) ? QrContentType.EXT.getCode() : QrContentType.BARCODE.getCode());
        model.setData(result);
        model.setTitle(result);
        Date date = new Date();
        model.setCreateTime(date);
        model.setUpdateTime(date);
        // The history record is inserted before any screen opens. The same model is then passed on
        // as EXT_SCAN_MODEL.
        ScanQrCodeDaoHelper.getInstance().insert(model);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXT_SCAN_MODEL", model);
        // Barcodes always open BarCodeDetailActivity. A QR result opens QrCodeDetailActivity when
        // there is no template; with a template it opens QrCodeResultActivity, which receives the
        // template plus a GenerateQrCodeModel copying type, title and data. Every route uses
        // request code 1.
        if (templateData == null) {
            //没有选择模板，直接跳转
            if (model.getType().equals(QrContentType.BARCODE.getCode())) {
                ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
            } else {
                ActivityNavigator.getInstance().startActivityForResult(QrCodeDetailActivity.class, bundle, 1);
            }
        } else {
            if (model.getType().equals(QrContentType.BARCODE.getCode())) {
                ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
            } else {
                //模板
                GenerateQrCodeModel generate = new GenerateQrCodeModel();
                generate.setType(model.getType());
                generate.setTitle(model.getTitle());
                generate.setData(model.getData());
                //选择了模板
                bundle.putParcelable("EXT_DATA_VO", templateData);
                bundle.putParcelable("EXT_GENERATE_MODEL", generate);
                ActivityNavigator.getInstance().startActivityForResult(QrCodeResultActivity.class, bundle, 1);
            }
        }

    }


    /**
     * 震动设备，扫描到二维码之后震动一下
     */
    private void vibrateDevice() {
        // Vibrates for 200 ms. It assumes getSystemService returns a vibrator.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    protected void initView() {
        // Each call replaces the static handler, so only this instance's ScanHandler can be
        // reached.
        handler = new ScanHandler();
        seekBar.setMax(100);
        seekBar.setProgress(50);

        // The camera permission is checked through PackageManager for the given package string. If
        // it is granted, the view is built now. Otherwise PermissionLauncher asks, showing a name
        // and a rationale: a grant leads to startScanView, a denial to the settings page.
        if (getPackageManager().checkPermission(Manifest.permission.CAMERA, "zzy.qrcode") == PackageManager.PERMISSION_GRANTED) {
            initScanView(savedInstanceState);
        } else {
            new PermissionLauncher().with(this).granted(() -> startScanView()).denied(list -> openCameraPermissionSettings(Manifest.permission.CAMERA, list))
                    .request(new String[]{Manifest.permission.CAMERA}, new String[]{getString(R.string.camera_permission_name)}, new String[]{getString(R.string.camera_permission_rational)});
        }
    }

    @Override
    protected void initData() {
        /**
         * 进度条拖拽变化事件
         */
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only records the value. Nothing in this class reads seekProgress afterwards.
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {
        // Stored so that a later initScanView, including one from the permission callback, can
        // restore the RemoteView.
        this.savedInstanceState = savedInstanceState;
        // On Lollipop and later, content is drawn behind a transparent status bar. statusBarBox,
        // sized below, fills that strip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(this);
        statusBarBox.setLayoutParams(layoutParams);
        // The local variable shadows the field. Only a non-null extra overwrites the field, so
        // without one templateData stays null. The bundle itself must be non-null.
        TemplateVO templateData = bundle.getParcelable("EXT_DATA_VO");
        if (templateData != null) {
            this.templateData = templateData;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under code 2 is decoded. Cancelled picks and other codes go no
        // further than super.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            Uri uri = data.getData();
            // The content Uri is turned into a file path through ImageSaveUtil, and the bitmap is
            // decoded from that path.
            String path = ImageSaveUtil.getPathFromUri(this, uri);
            scanImageFile = new File(path);
            // Photo mode accepts all scan types, whereas the live view is limited to QR and
            // DataMatrix.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.ALL_SCAN_TYPE).setPhotoMode(true).create();
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, BitmapFactory.decodeFile(scanImageFile.getAbsolutePath()), options);
            handleScanResults(hmsScans);
        }
    }

    @OnClick
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                //扫描二维码
                String readPermission;
                // Android 13 and later need READ_MEDIA_IMAGES; older versions need
                // READ_EXTERNAL_STORAGE. If the permission is held, the picker opens; otherwise it
                // is requested, and a grant opens the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    readPermission = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
                }

                if (AppUtils.hasPermission(this, readPermission)) {
                    pickImage();
                } else {
                    new PermissionLauncher().with(this).granted(() -> pickImageAfterPermission()).denied(list -> openStoragePermissionSettings(readPermission, list))
                            .request(new String[]{readPermission}, new String[]{getString(R.string.storage_permission_name)}, new String[]{getString(R.string.read_image_rational)});
                }
                break;
            case R.id.sub:
                //减小进度条
                int progress = seekBar.getProgress() - 10;
                // Steps down by 10. For example, 5 gives -5, so the bar is pinned at 0 and the
                // method returns.
                if (progress < 0) {
                    seekBar.setProgress(0);
                    return;
                }
                seekBar.setProgress(progress);
                break;
            case R.id.add:
                //增大进度条
                progress = seekBar.getProgress() + 10;
                // Steps up by 10. For example, 95 gives 105, so the bar is pinned at 100 and the
                // method returns.
                if (progress > 100) {
                    seekBar.setProgress(100);
                    return;
                }
                seekBar.setProgress(progress);
                break;
            case R.id.backView:
                //返回
                finish();
                break;
            case R.id.flash:
                // Without camera permission there is no scan view and so no light.
                if (remoteView == null) {
                    break;
                }
                // Both branches call the same switchLight toggle, so flashOn is the only record of
                // whether the light is on. If it drifts, the icon shows the opposite state.
                if (flashOn) {
                    flashOn = false;
                    flash.setImageResource(R.mipmap.ic_flash_off);
                    remoteView.switchLight();
                } else {
                    flashOn = true;
                    flash.setImageResource(R.mipmap.ic_flash_on);
                    remoteView.switchLight();
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handler so that messages can no longer reach this destroyed screen's
        // view, then destroys the RemoteView.
        handler = null;
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (remoteView != null) {
            remoteView.onPause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
            // Undoes the pauseContinuouslyScan done in the result callback, so coming back from a
            // detail screen starts scanning again.
            remoteView.resumeContinuouslyScan();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout has to contain every id that the view binding looks up.
        return R.layout.activity_scan;
    }
}
