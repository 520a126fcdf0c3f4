/*
 * Runs a camera scan to collect a fixed amount. The amount comes from the start bundle. onStart
 * starts the camera with spotting each time the screen becomes visible, onStop releases the
 * camera, and onDestroy frees the scanner. A decoded code stops spotting so only one request chain
 * runs at a time, and each failure path restarts spotting two seconds later.
 */
package top.zaltalor.portal.ui.scan;

import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.app.base.BaseActivity;

/**
 * Collects "amount" from a member's card: scans the member's code, identifies the member through
 * scanQrCode, then collects through gathering and returns RESULT_OK. A refused scan or collection
 * shows the server's message, leaves the screen open and scans again after two seconds.
 */
public class GatherScanQrCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    ZXingView zXingView;
    /**
     * Read once in initParams. It is 0.0 when the bundle has no amount key, since getDouble
     * defaults to zero.
     */
    double amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gather_scan_qr_code;
    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {
        amount = params.getDouble("amount");
    }

    @Override
    protected void initView() {
        // The label shows the amount by plain double concatenation, so 10 appears as 10.0 and 12.5
        // as 12.5.
        zXingView = findViewById(R.id.zXingView);
        ((TextView) findViewById(R.id.amount)).setText("收款金额:" + amount + "元");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        zXingView.setDelegate(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        zXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result, String scanType) {
        // Stopping first keeps the scanner from reporting codes again while the requests are in
        // flight.
        zXingView.stopSpot();
        UserApi.scanQrCode(result, new LoadingSubscriber<JSONObject>(this) {
            @Override
            public void onSuccess(JSONObject member) {
                // optLong gives 0 when the key is absent. The card id from the first reply is sent
                // with the logged-in user's account id.
                Long vipCardId = member.optJSONObject("data").optLong("vipCardId");
                UserApi.gathering(amount, UserManager.getInstance().getUser().getAccount().getAccountId(), vipCardId,
                        new LoadingSubscriber<JSONObject>(GatherScanQrCodeActivity.this) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                ToastUtils.show("收款成功:" + amount + "元");
                                // Tells the calling screen the collection went through.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Spotting restarts after 2000 ms, so the user can scan again
                                // without reopening the screen.
                                zXingView.postDelayed(zXingView::startSpotAndShowRect, 2000);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                zXingView.postDelayed(zXingView::startSpotAndShowRect, 2000);
            }
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a message is shown; scanning is not restarted here.
        ToastUtils.show("打开相机出错");
    }
}
