/*
 * Hosts three swipeable text-card pages in a ViewPager with a MagicIndicator tab strip above it,
 * plus back and share buttons. initParams builds the pages and their titles, hands them to the
 * pager adapter, and links the indicator to the pager so tab taps and page swipes stay in step.
 * initView and initData add nothing. Both bound view fields must already be set when initParams
 * runs, because it uses them directly.
 */
package top.zaltalor.portal.ui.main.v2.font;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.ui.adapter.RankTabAdapter;
import top.zaltalor.portal.ui.adapter.WhiteTitleNavigatorAdapter;

public class BeautifyFontActivity extends BaseActivity {
    @BindView(R.id.msg_viewpager)
    ViewPager msgViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private RankTabAdapter pagerAdapter;
    CommonNavigator commonNavigator;
    WhiteTitleNavigatorAdapter navigatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beautify_font;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initParams(Bundle extras, Bundle savedInstanceState) {
        // Page order here fixes tab order: index 0 is the express page, 1 the love page, 2 the
        // wish page.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FontExpressFragment());
        fragmentList.add(new FontLoveFragment());
        fragmentList.add(new FontWishFragment());
        // The titles must stay in the same order and count as fragmentList, since the pager and
        // the tab strip both look up labels by page index.
        String[] titles = {getString(R.string.font_type_feel), getString(R.string.font_type_love), getString(R.string.font_type_sender),};
        pagerAdapter = new RankTabAdapter(getSupportFragmentManager(), fragmentList, titles);
        msgViewPager.setAdapter(pagerAdapter);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the strip's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new WhiteTitleNavigatorAdapter(titles, this, msgViewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, msgViewPager);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Share does not share any text; it passes this activity to
                // AppUtils.openAppMarket.
                AppUtils.openAppMarket(this);
                break;
            default:
                break;
        }
    }
}
