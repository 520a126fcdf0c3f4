/*
 * Shows one template's name and picture and lets the user continue to SelectFunctionActivity with
 * that same template. initParams reads the template from the EXT_DATA_VO argument, initView
 * renders it, and the generate tap forwards it. A banner is loaded on every channel except Huawei.
 */
package top.zaltalor.portal.ui.main.v2.template;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.Channel;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.data.TemplateVO;

public class TemplateDetailActivity extends BaseActivity {
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;

    /**
     * initView dereferences this without a check. Callers must therefore supply a non-null
     * template under EXT_DATA_VO, as the four template fragments do.
     */
    TemplateVO template = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_template_detail;
    }

    @Override
    protected void initParams(Bundle arguments, Bundle savedState) {
        template = arguments.getParcelable("EXT_DATA_VO");

        if (!AppUtils.getChannelName().equals(Channel.HUA_WEI.getChannelName())) {
            loadBannerWithFallback(adView, infoAdContainer);
        }
    }

    @Override
    protected void initView() {
        title.setText(template.getName());
        // The picture comes from a drawable resource id carried in the template.
        img.setImageResource(template.getResId());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.close, R.id.generate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.generate:
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_DATA_VO", template);
                // The same template object is passed unchanged into the function picker, which
                // reads it under the same key.
                ActivityNavigator.getInstance().startActivity(SelectFunctionActivity.class, bundle, true);
                break;
        }
    }

}
