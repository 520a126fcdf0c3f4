/*
 * Offers the next steps for a chosen template: generating a code, scanning one, or opening the
 * font screen, plus a close button. The template read in initParams is forwarded under EXT_DATA_VO
 * to SelectTypeActivity and ScanBeautifyActivity. The font screen is started with no bundle, so it
 * never receives the template.
 */
package top.zaltalor.portal.ui.main.v2.template;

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
import top.zaltalor.portal.ui.main.v2.font.BeautifyFontActivity;
import top.zaltalor.portal.ui.main.v2.generate.SelectTypeActivity;

public class SelectFunctionActivity extends BaseActivity {
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * May be null when the caller supplied no EXT_DATA_VO. The generate and scan branches pass it
     * on unchanged either way.
     */
    TemplateVO template = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_select_function;
    }

    @Override
    protected void initParams(Bundle arguments, Bundle savedState) {
        template = arguments.getParcelable("EXT_DATA_VO");
        // The banner load starts only when the build's channel name differs from the Huawei
        // channel name. Otherwise no ad load is started here.
        if (!AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
            loadBannerWithFallback(adView, infoAdContainer);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.close, R.id.generate, R.id.scan, R.id.font})
    public void onClick(View view) {
        // Only the four ids wired up in the binding class reach this method, so the switch needs
        // no default branch.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.generate:
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_DATA_VO", template);
                ActivityNavigator.getInstance().startActivity(SelectTypeActivity.class, bundle, true);
                break;
            case R.id.scan:
                Bundle scanBundle = new Bundle();
                scanBundle.putParcelable("EXT_DATA_VO", template);
                ActivityNavigator.getInstance().startActivity(ScanBeautifyActivity.class, scanBundle, true);
                break;
            case R.id.font:
                ActivityNavigator.getInstance().startActivity(BeautifyFontActivity.class, null, true);
                break;
        }
    }


}
