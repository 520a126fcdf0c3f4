/*
 * History tab: a ViewPager with two child fragment pages, scan history then generate history,
 * under a MagicIndicator title strip kept in step with the pager. It also sizes a status bar
 * spacer and passes its own hidden state on to the pages.
 */
package top.zaltalor.portal.ui.main;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ui.adapter.RankTabAdapter;
import top.zaltalor.portal.ui.adapter.WhiteTitleNavigatorAdapter;
import top.zaltalor.portal.ui.main.history.GenerateHistoryFragment;
import top.zaltalor.portal.ui.main.history.ScanHistoryFragment;

public class HistoryFragment extends BaseFragment {

    @BindView(R.id.msgViewPager)
    ViewPager msgViewPager;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    RankTabAdapter tabAdapter;
    CommonNavigator indicatorNavigator;
    WhiteTitleNavigatorAdapter indicatorAdapter;
    @BindView(R.id.statusBarBox)
    RelativeLayout statusBarBox;


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView() {
        // The page list and tabNames must keep the same order: index 0 is the scan history page
        // under the scan_history title, index 1 the generate history page.
        List<Fragment> msgFragments = new ArrayList<>();
        msgFragments.add(new ScanHistoryFragment());
        msgFragments.add(new GenerateHistoryFragment());

        String[] tabNames = new String[2];
        tabNames[0] = getString(R.string.scan_history);
        tabNames[1] = getString(R.string.generate_history);

        // The child fragment manager makes the pages children of this fragment, which is also
        // where onHiddenChanged finds them.
        tabAdapter = new RankTabAdapter(getChildFragmentManager(), msgFragments, tabNames);
        msgViewPager.setAdapter(tabAdapter);

        indicatorNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles over the indicator's full width instead of letting the
        // strip scroll.
        indicatorNavigator.setAdjustMode(true);
        indicatorAdapter = new WhiteTitleNavigatorAdapter(tabNames, getActivity(), msgViewPager);
        indicatorNavigator.setAdapter(indicatorAdapter);
        magicIndicator.setNavigator(indicatorNavigator);
        // bind forwards the pager's scroll and page-selected events to the indicator so its marker
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, msgViewPager);
    }

    @Override
    protected void initArguments(Bundle param) {
        // 获取到状态栏的高度
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        layoutParam.height = AppUtils.getStatusBarHeight(getActivity());
        statusBarBox.setLayoutParams(layoutParam);
    }

    /**
     * Hands the tab's show and hide on to its two pages, which reload when shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getFragments returns whatever the child manager currently holds, so a page not created
        // yet gets no call.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onHiddenChanged(hidden);
        }
    }
}
