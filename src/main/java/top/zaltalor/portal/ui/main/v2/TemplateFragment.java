/*
 * Builds the template tab screen: four template category fragments in a ViewPager, a
 * MagicIndicator tab strip labelled from the titles array in the same order, a status-bar spacer
 * and a scan button. initView wires the pager adapter, navigator and indicator together, and
 * initArguments sizes the spacer to the status bar.
 */
package top.zaltalor.portal.ui.main.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ui.adapter.RankTabAdapter;
import top.zaltalor.portal.ui.adapter.WhiteTitleNavigatorAdapter;
import top.zaltalor.portal.ui.main.ScanActivity;
import top.zaltalor.portal.ui.main.v2.template.BirthdayTemplateFragment;
import top.zaltalor.portal.ui.main.v2.template.ExpressTemplateFragment;
import top.zaltalor.portal.ui.main.v2.template.FestivalTemplateFragment;
import top.zaltalor.portal.ui.main.v2.template.PersonTemplateFragment;

public class TemplateFragment extends BaseFragment {
    @BindView(R.id.msg_view_pager)
    ViewPager msgViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.status_bar_box)
    RelativeLayout statusBarBox;

    /**
     * Pager adapter whose fragment at index i is shown under titles[i].
     */
    private RankTabAdapter rankTabAdapter;
    CommonNavigator navigator;
    WhiteTitleNavigatorAdapter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_template;
    }

    @Override
    protected void initView() {
        // This order fixes both the tab order and which title each page gets, so fragments and
        // titles must change together.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new ExpressTemplateFragment());
        fragments.add(new FestivalTemplateFragment());
        fragments.add(new PersonTemplateFragment());
        fragments.add(new BirthdayTemplateFragment());

        String[] titles = new String[]{
                getString(R.string.template_express),
                getString(R.string.template_festival),
                getString(R.string.template_person),
                getString(R.string.template_birthday),};

        // Uses the child fragment manager because the pages are fragments nested inside this
        // fragment.
        rankTabAdapter = new RankTabAdapter(getChildFragmentManager(), fragments, titles);
        msgViewPager.setAdapter(rankTabAdapter);
        navigator = new CommonNavigator(context);
        //设置是否充满屏幕
        navigator.setAdjustMode(true);
        tabAdapter = new WhiteTitleNavigatorAdapter(titles, context, msgViewPager);
        navigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(navigator);
        // Keeps the indicator in step with the pager's scrolling and page changes, so swiping
        // moves the selected tab.
        ViewPagerHelper.bind(magicIndicator, msgViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Same spacer sizing as in GenerateV2Fragment: the cast needs a LinearLayout parent, and
        // the height becomes the system status bar's height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(context);
        statusBarBox.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.scan_btn})
    public void onClick(View v) {
        // Only the scan button is bound to this method, so the switch has a single case.
        switch (v.getId()) {
            case R.id.scan_btn:
                // 扫一扫
                ActivityNavigator.getInstance().startActivity(ScanActivity.class, new Bundle(), false);
                break;
        }
    }
}
