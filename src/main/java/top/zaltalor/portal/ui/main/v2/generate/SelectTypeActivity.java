/*
 * Menu screen where the user picks which kind of code to create, then opens the matching generator
 * screen. initParams may load a banner ad and keeps the optional template passed in under
 * "EXT_DATA_VO". That template is the one piece of shared state: every tap in onClick builds a
 * fresh Bundle, copies the template into it when present, and starts the chosen generator through
 * ActivityNavigator. So each generator receives the same template the menu was opened with.
 */
package top.zaltalor.portal.ui.main.v2.generate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.Channel;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.ui.main.generate.BarCodeGenerateActivity;
import top.zaltalor.portal.ui.main.generate.ContactGenerateActivity;
import top.zaltalor.portal.ui.main.generate.EmailGenerateActivity;
import top.zaltalor.portal.ui.main.generate.PhoneGenerateActivity;
import top.zaltalor.portal.ui.main.generate.SmsGenerateActivity;
import top.zaltalor.portal.ui.main.generate.TextGenerateActivity;
import top.zaltalor.portal.ui.main.generate.UrlGenerateActivity;
import top.zaltalor.portal.ui.main.generate.WifiGenerateActivity;

public class SelectTypeActivity extends BaseActivity {
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;
    /**
     * Template handed in by the launching screen; it stays null when the extras carry none, and
     * then nothing is forwarded.
     */
    TemplateVO template;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle extraData, Bundle savedInstanceState) {
        // The banner loads for every channel except the one whose name equals Channel.HUA_WEI's;
        // on that channel the ad views stay as laid out.
        if (!(AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName()))) {
            loadBannerWithFallback(adView, infoAdContainer);
        }
        // extraData must be non-null or this call throws; a missing key only leaves template null.
        template = extraData.getParcelable("EXT_DATA_VO");

    }

    @OnClick({R.id.close, R.id.text, R.id.url, R.id.wifi, R.id.contact, R.id.phone, R.id.email, R.id.sms, R.id.bar_code})
    public void onClick(View view) {
        // A new Bundle per tap, so extras from an earlier choice never carry into the next screen.
        Bundle bundle = new Bundle();
        if (template != null) {
            bundle.putParcelable("EXT_DATA_VO", template);
        }
        switch (view.getId()) {
            case R.id.close:
                // Close only finishes this screen; the Bundle built above is discarded.
                finish();
                break;
            case R.id.text:
                ActivityNavigator.getInstance().startActivity(TextGenerateActivity.class, bundle, false);

                break;
            case R.id.url:
                ActivityNavigator.getInstance().startActivity(UrlGenerateActivity.class, bundle, false);
                break;
            case R.id.wifi:
                ActivityNavigator.getInstance().startActivity(WifiGenerateActivity.class, bundle, false);
                break;
            case R.id.contact:
                ActivityNavigator.getInstance().startActivity(ContactGenerateActivity.class, bundle, false);
                break;
            case R.id.phone:
                ActivityNavigator.getInstance().startActivity(PhoneGenerateActivity.class, bundle, false);
                break;
            case R.id.email:
                ActivityNavigator.getInstance().startActivity(EmailGenerateActivity.class, bundle, false);
                break;
            case R.id.sms:
                ActivityNavigator.getInstance().startActivity(SmsGenerateActivity.class, bundle, false);
                break;
            case R.id.bar_code:
                // The bar-code screen also gets an explicit null under "genereate_model", a key
                // the other generators do not receive.
                bundle.putParcelable("genereate_model", null);
                ActivityNavigator.getInstance().startActivity(BarCodeGenerateActivity.class, bundle, false);
                break;
            default:
                break;
        }

    }
}
