/*
 * Scanner tab built on ZXingView. Live decoding covers QR, UPC-A, EAN-13 and Code 128 inside the
 * scan box only, and a picked gallery image is handed to the same view through decodeQRCode.
 * Successful results vibrate, are stored through ScanQrCodeDaoHelper, open a barcode or QR detail
 * screen, and then stop spotting. onResume, onHiddenChanged, onActivityResult and RefreshHandler
 * restart or stop spotting according to isHidden, and onStop stops the camera. The seek bar and
 * the add/sub buttons turn progress changes into single zoom steps.
 */
package top.zaltalor.portal.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;
import top.zaltalor.portal.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cncom.app.okpermission.PermissionLauncher;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ImageSaveUtil;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.QrCodeDetailActivity;

/**
 * Registered as the delegate of its own ZXingView in every start path, so the Delegate overrides
 * below receive that view's callbacks.
 */
public class ScanFragment extends BaseFragment implements QRCodeView.Delegate {

    /**
     * Acts as both camera preview and decoder. Every start path registers this fragment as its
     * delegate.
     */
    @BindView(R.id.zXingView)
    ZXingView zXingView;
    /**
     * Runs from 0 to 100 and starts at 50. Every change in value moves the zoom through the
     * listener set in initData.
     */
    @BindView(R.id.seekBar)
    SeekBar seekBar;

    @BindView(R.id.flash)
    ImageView flash;

    /**
     * The last progress value the zoom logic took into account. onProgressChanged compares against
     * it, and the add and sub branches set it in advance.
     */
    int seekProgress = 0;

    /**
     * Records the torch state as this fragment last set it. It decides which of openFlashlight and
     * closeFlashlight the next click calls.
     */
    boolean flashOn = false;

    private float defaultScale = 1;

    private File scanImageFile;

    /**
     * Static, so it points at the RefreshHandler from the latest initView; onDestroy clears it.
     */
    public static Handler handler;

    /**
     * Mirrors onHiddenChanged, so onResume and onActivityResult take the same startSpotAndShowRect/stopSpot branch as the
     * last show or hide.
     */
    boolean isHidden = false;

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
     * Camera-granted callback. It applies the hint map, starts the camera and spotting, and
     * registers the delegate, the same four steps as the already-granted branches in initView.
     */
    private void startDecoding(Map<DecodeHintType, Object> hintMap) {
        zXingView.setType(BarcodeType.CUSTOM, hintMap);
        zXingView.startCamera();
        zXingView.startSpotAndShowRect();
        zXingView.setDelegate(this);
    }

    private void openCameraPermissionSettings(String name, List<String> list) {
        // Records in AppConfig that the settings page was opened, then opens it for the camera
        // permission.
        AppConfig.markPermissionSettingsOpened();
        XXPermissions.startPermissionActivity(getActivity(), new String[]{name});
    }

    private void pickImageAfterPermission() {
        pickImage();
    }

    private void openStoragePermissionSettings(String name, List<String> list) {
        XXPermissions.startPermissionActivity(getActivity(), new String[]{name});
    }

    /**
     * 处理扫描的结果
     *
     * @param scanType 类型
     * @param result   扫描的结果
     */
    private void handleScannedResult(String result, String scanType) {
        // An empty value returns quietly. onScanQRCodeSuccess filters out empty values before it
        // gets here.
        if (StringUtils.isEmpty(result)) {

            return;
        }
        ScanQrCodeModel model = new ScanQrCodeModel();

        // A null scanType counts as QR. The QR_CODE string maps to EXT, and anything else, such as
        // "EAN_13", maps to BARCODE.
        model.setType(BarcodeFormat.QR_CODE.toString().equals(scanType == null ? BarcodeFormat.QR_CODE.toString() : scanType) ? QrContentType.EXT.getCode() : QrContentType.BARCODE.getCode());
        model.setData(result);
        model.setTitle(result);
        Date date = new Date();
        model.setCreateTime(date);
        model.setUpdateTime(date);
        // The record is inserted before navigating. Barcodes open BarCodeDetailActivity and
        // everything else opens QrCodeDetailActivity, both with request code 1.
        ScanQrCodeDaoHelper.getInstance().insert(model);
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXT_SCAN_MODEL", model);
        if (model.getType().equals(QrContentType.BARCODE.getCode())) {
            ActivityNavigator.getInstance().startActivityForResult(BarCodeDetailActivity.class, bundle, 1);
        } else {
            ActivityNavigator.getInstance().startActivityForResult(QrCodeDetailActivity.class, bundle, 1);
        }
    }


    /**
     * 震动设备，扫描到二维码之后震动一下
     */
    private void vibrateDevice() {
        // Needs the fragment to be attached, because getActivity supplies the vibrator service. It
        // vibrates for 200 ms.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result, String scanType) {
        // An empty result shows a toast and returns before zXingView.stopSpot(). A real one is vibrated,
        // saved and opened first.
        if (StringUtils.isEmpty(result)) {
            ToastUtils.show(getString(R.string.no_code_found));
            return;
        }
        if (AppConfig.scanSound) {
            vibrateDevice();
        }
        //处理扫描结果 根据自己的业务需求编写
        handleScannedResult(result, scanType);

        zXingView.stopSpot();
    }

    /**
     * Appending "" to the current tip turns a null tip into the text "null" instead of failing, so
     * contains and indexOf always have a string to work on.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互方式
        String tipText = zXingView.getScanBoxView().getTipText() + "";
        String ambientBrightnessTip = getString(R.string.too_dark_tip);
        // With isDark true, the tip is appended once. With false, everything from its first
        // occurrence onward is cut. Starting from the empty tip set in initView, true gives just
        // the tip and false returns it to "".
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * The body is empty, so a camera open failure gets no response here.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void initView() {
        // Each call replaces the static handler with this instance's RefreshHandler.
        handler = new RefreshHandler();

        seekBar.setMax(100);
        seekBar.setProgress(50);

        // Starts the tip as an empty string, so the brightness logic adds its warning onto "".
        zXingView.getScanBoxView().setTipText("");

        // Only the area inside the scan box is decoded.
        zXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        //设置扫描的条码
        Map<DecodeHintType, Object> map = new EnumMap<>(DecodeHintType.class);
        // The hints, passed in as BarcodeType.CUSTOM, limit decoding to four formats, turn on
        // TRY_HARDER and read text as UTF-8.
        List<BarcodeFormat> formatList = new ArrayList<>();
        formatList.add(BarcodeFormat.QR_CODE);
        formatList.add(BarcodeFormat.UPC_A);
        formatList.add(BarcodeFormat.EAN_13);
        formatList.add(BarcodeFormat.CODE_128);
        map.put(DecodeHintType.POSSIBLE_FORMATS, formatList);
        map.put(DecodeHintType.TRY_HARDER, true);
        map.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // Two checks are made, first XXPermissions and then AppUtils, and either one succeeding
        // starts scanning at once. If both fail, PermissionLauncher asks: a grant leads to
        // startDecoding with the same map, a denial to the settings page.
        if (XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)) {
            //已经授予了权限
            zXingView.setType(BarcodeType.CUSTOM, map);
            zXingView.startCamera();
            zXingView.startSpotAndShowRect();
            zXingView.setDelegate(this);
        } else {
            if (AppUtils.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
                //已经授予了权限
                zXingView.setType(BarcodeType.CUSTOM, map);
                zXingView.startCamera();
                zXingView.startSpotAndShowRect();
                zXingView.setDelegate(this);
            } else {
                new PermissionLauncher().with(getActivity()).granted(() -> startDecoding(map)).denied(list -> openCameraPermissionSettings(Manifest.permission.CAMERA, list))
                        .request(new String[]{Manifest.permission.CAMERA}, new String[]{getString(R.string.camera_permission_name)}, new String[]{getString(R.string.camera_permission_rational)});
            }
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
                // A change of any size calls handleZoom once: true when going up, false when going down,
                // nothing when equal. seekProgress must be updated after the comparison.
                int lastProgress = seekProgress;

                // For example, going from 50 to 60 zooms in one step and going from 60 to 40 zooms
                // out one step, however large the difference is.
                if (progress > lastProgress) {
                    //放大
                    zXingView.getCameraPreview().handleZoom(true);
                } else if (progress < lastProgress) {
                    //缩小
                    zXingView.getCameraPreview().handleZoom(false);
                }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs on every result, cancelled or not, restoring startSpotAndShowRect or stopSpot to match isHidden.
        if (!isHidden) {
            zXingView.startSpotAndShowRect();
        } else {
            zXingView.stopSpot();
        }
        // Only a successful pick under request code 2, the code pickImage uses, is decoded. Its
        // file path goes to zXingView.decodeQRCode.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            Uri uri = data.getData();
            // The content Uri is turned into a file path through ImageSaveUtil, and that path is
            // what gets decoded.
            String path = ImageSaveUtil.getPathFromUri(getActivity(), uri);
            scanImageFile = new File(path);
            zXingView.decodeQRCode(path);
        }
    }

    @OnClick
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                //增大进度条
                int progress = seekBar.getProgress() + 10;
                // For example, 95 gives 105, so the bar is pinned at 100 and the method returns
                // without setting seekProgress. The listener then sees 100 > 95 and zooms in once.
                // At 100 the value doesn't change, so no zoom happens.
                if (progress > 100) {
                    seekBar.setProgress(100);
                    return;
                }
                // The bar's listener then sees no change, so the tap zooms once, below.
                seekProgress = progress;
                seekBar.setProgress(progress);
                //放大
                zXingView.getCameraPreview().handleZoom(true);
                break;
            case R.id.sub:
                //缩小
                progress = seekBar.getProgress() - 10;
                // For example, 5 gives -5, so the bar is pinned at 0 and seekProgress is left at
                // 5. The listener then sees 0 < 5 and zooms out once.
                if (progress < 0) {
                    seekBar.setProgress(0);
                    return;
                }
                // The bar's listener then sees no change, so the tap zooms once, below.
                seekProgress = progress;
                seekBar.setProgress(progress);
                zXingView.getCameraPreview().handleZoom(false);
                break;
            case R.id.image:
                // Android 13 and later need READ_MEDIA_IMAGES; older versions need
                // READ_EXTERNAL_STORAGE. If the permission is held, the picker opens; otherwise it
                // is requested, and a grant opens the picker.
                String readPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                if (AppUtils.hasPermission(getActivity(), readPermission)) {
                    pickImage();
                } else {
                    new PermissionLauncher().with(getActivity()).granted(() -> pickImageAfterPermission()).denied(list -> openStoragePermissionSettings(readPermission, list))
                            .request(new String[]{readPermission}, new String[]{getString(R.string.storage_permission_name)}, new String[]{getString(R.string.storage_rational)});
                }
                break;
            case R.id.flash:

                // flashOn picks both the icon and whether closeFlashlight() or openFlashlight() runs,
                // so it must match the real light state.
                if (flashOn) {
                    flashOn = false;
                    flash.setImageResource(R.mipmap.ic_flash_off);
                    zXingView.closeFlashlight();
                } else {
                    flashOn = true;
                    flash.setImageResource(R.mipmap.ic_flash_on);
                    zXingView.openFlashlight();
                }
                break;
        }
    }


    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        // Clears the static handler and destroys the view before super.onDestroy. The null check
        // covers a view that was never bound.
        handler = null;
        if (zXingView != null) {
            zXingView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The state is recorded first so that onResume and onActivityResult later take the same
        // branch.
        this.isHidden = hidden;
        if (!hidden) {
            zXingView.startSpotAndShowRect();
        } else {
            zXingView.stopSpot();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground starts spotting again only if the fragment is not hidden.
        if (!isHidden) {
            zXingView.startSpotAndShowRect();
        } else {
            zXingView.stopSpot();
        }
    }

    @Override
    public void onStop() {
        // Releases the camera whenever the fragment stops. onResume only calls
        // startSpotAndShowRect and does not call startCamera.
        if (zXingView != null) {
            zXingView.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan;
    }

    /**
     * Any message, whatever its contents, calls zXingView.startSpotAndShowRect().
     */
    public class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            zXingView.startSpotAndShowRect();
        }
    }
}
