/*
 * A screen with two tabs, coupon records and payment records, each a fragment in a ViewPager. The
 * same titles array feeds both the pager adapter and the tab strip. ViewPagerHelper ties the strip
 * to the pager so swipes and tab taps stay in step.
 */
package top.zaltalor.portal.ui.chareOff;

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
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.ui.adapter.PrimaryTitleNavigatorAdapter;
import top.zaltalor.portal.ui.adapter.RankTabAdapter;
import top.zaltalor.portal.ui.chareOff.record.CouponRecordFragment;
import top.zaltalor.portal.ui.chareOff.record.GatherRecordFragment;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    RankTabAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        List<Fragment> list = new ArrayList<>() ;
        list.add(new CouponRecordFragment()) ;
        list.add(new GatherRecordFragment()) ;
        // This order must match the fragment list above: index 0 is the coupon fragment and index
        // 1 the gather fragment.
        String[] varieties = new String[] {"优惠券", "收款"};
        adapter = new RankTabAdapter(getSupportFragmentManager(), list, varieties);
        viewPager.setAdapter(adapter);

        PrimaryTitleNavigatorAdapter varietyNavigatorAdapter = new PrimaryTitleNavigatorAdapter(varieties, this, viewPager);

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(varietyNavigatorAdapter);

        magicIndicator.setNavigator(navigator);

        // A limit of 2 keeps both fragments alive when switching tabs, instead of rebuilding them.
        viewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The navigator is told that page 0 is selected, because no page-change event has fired
        // yet to mark the first title.
        navigator.onPageSelected(0);
        viewPager.setCurrentItem(0);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
