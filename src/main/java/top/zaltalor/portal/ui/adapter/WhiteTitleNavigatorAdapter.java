/*
 * Supplies a CommonNavigator tab strip with one TabTitleView per title and a rounded line
 * indicator, all in white. It moves the given ViewPager to the page of a tapped title.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import top.zaltalor.portal.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import top.zaltalor.portal.view.TabTitleView;

public class WhiteTitleNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] titles;
    private Context context;
    private ViewPager viewPager;

    public WhiteTitleNavigatorAdapter(String[] titles, Context context, ViewPager viewPager) {
        this.titles = titles;
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.white));
        // MODE_WRAP_CONTENT sizes the line to the title's content rather than to the whole cell.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineWidth(45);
        indicator.setLineHeight(5);
        indicator.setRoundRadius(5);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        TabTitleView titleView = new TabTitleView(context);
        // The selected and normal colors are both white, so titles look the same on every page and
        // only the indicator line marks the current tab.
        titleView.setSelectedColor(context.getResources().getColor(R.color.white));
        titleView.setNormalColor(context.getResources().getColor(R.color.white));
        titleView.setText(titles[index]);
        // Each title keeps its own index, so titles must follow the same order as the pager's
        // pages.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
}
