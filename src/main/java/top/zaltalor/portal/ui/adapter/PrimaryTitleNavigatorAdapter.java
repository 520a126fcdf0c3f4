/*
 * Supplies a CommonNavigator tab strip with one TabTitleView per entry of titles and a rounded
 * line indicator, both in colorPrimaryDark. A tap on a title becomes a page change on the given
 * ViewPager. The selected title takes the primary color and the others are black.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import top.zaltalor.portal.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import top.zaltalor.portal.view.TabTitleView;

public class PrimaryTitleNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] titles;
    private Context context;

    private ViewPager viewPager;

    public PrimaryTitleNavigatorAdapter(String[] titles, Context context, ViewPager viewPager) {
        this.titles = titles;
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs instead of an exception.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.colorPrimaryDark));
        // MODE_MATCH_EDGE makes the line span the whole width of the selected title cell.
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        indicator.setLineWidth(45);
        indicator.setLineHeight(5);
        indicator.setRoundRadius(5);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        TabTitleView titleView = new TabTitleView(context);
        titleView.setSelectedColor(context.getResources().getColor(R.color.colorPrimaryDark));
        titleView.setNormalColor(Color.BLACK);
        titleView.setText(titles[index]);
        // index is captured per title, so tapping the third title (index 2) moves the pager to
        // page 2. Titles and pages must therefore be in the same order.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
}
