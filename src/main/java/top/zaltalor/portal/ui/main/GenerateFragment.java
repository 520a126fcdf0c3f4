/*
 * Home tab for creating codes: it sizes a spacer to the status bar, hands its two ad views to the
 * hosting MainActivity to fill, and opens one generator screen, or the scanner, per tapped tile.
 * Every navigation goes through ActivityNavigator with the target class; only the bar code entry
 * passes a Bundle.
 */
package top.zaltalor.portal.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ui.main.generate.BarCodeGenerateActivity;
import top.zaltalor.portal.ui.main.generate.ContactGenerateActivity;
import top.zaltalor.portal.ui.main.generate.EmailGenerateActivity;
import top.zaltalor.portal.ui.main.generate.PhoneGenerateActivity;
import top.zaltalor.portal.ui.main.generate.SmsGenerateActivity;
import top.zaltalor.portal.ui.main.generate.TextGenerateActivity;
import top.zaltalor.portal.ui.main.generate.UrlGenerateActivity;
import top.zaltalor.portal.ui.main.generate.WifiGenerateActivity;

public class GenerateFragment extends BaseFragment {

    /**
     * Spacer resized in initArguments to the status bar height.
     */
    @BindView(R.id.statusBarBox)
    RelativeLayout statusBarBox;
    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.scan)
    ImageView scan;


    @BindView(R.id.infoAdContainer)
    FrameLayout infoAdContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ((MainActivity) getActivity()).loadBanner(adView, infoAdContainer);
    }

    @Override
    protected void initArguments(Bundle param) {
        // 获取到状态栏的高度
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        layoutParam.height = AppUtils.getStatusBarHeight(getActivity());
        statusBarBox.setLayoutParams(layoutParam);
    }

    /**
     * Nine ids share this handler and each has its own case; an id listed here without a case
     * would be ignored without any message.
     */
    @OnClick({R.id.scan, R.id.text, R.id.url, R.id.wifi, R.id.contact, R.id.phone, R.id.email, R.id.sms, R.id.barCode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barCode:
                Bundle bundle = new Bundle();
                // The key "genereate_model" is put with a null value, so the bar code screen
                // receives a Bundle holding that key but no model.
                bundle.putParcelable("genereate_model", null);
                ActivityNavigator.getInstance().startActivity(BarCodeGenerateActivity.class, bundle, false);
                break;
            case R.id.scan:
                //点击了扫码,跳转到扫码页面
                ActivityNavigator.getInstance().startActivity(ScanActivity.class, null, false);
                break;
            case R.id.text:
                ActivityNavigator.getInstance().startActivity(TextGenerateActivity.class, null, false);
                break;
            case R.id.url:
                ActivityNavigator.getInstance().startActivity(UrlGenerateActivity.class, null, false);
                break;
            case R.id.wifi:
                ActivityNavigator.getInstance().startActivity(WifiGenerateActivity.class, null, false);
                break;
            case R.id.contact:
                ActivityNavigator.getInstance().startActivity(ContactGenerateActivity.class, null, false);
                break;
            case R.id.phone:
                ActivityNavigator.getInstance().startActivity(PhoneGenerateActivity.class, null, false);
                break;
            case R.id.email:
                ActivityNavigator.getInstance().startActivity(EmailGenerateActivity.class, null, false);
                break;
            case R.id.sms:
                ActivityNavigator.getInstance().startActivity(SmsGenerateActivity.class, null, false);
                break;
        }
    }

}
