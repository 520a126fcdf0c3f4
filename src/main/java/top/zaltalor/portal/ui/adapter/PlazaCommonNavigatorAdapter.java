/*
 * Supplies MagicIndicator's CommonNavigator with one tab title per string in the array and a
 * single line indicator, and ties each title to a ViewPager page. The navigator asks getCount for
 * the number of tabs, then calls getTitleView for each index and getIndicator for the underline; a
 * tap on a title moves the pager to the same index, and the pager's position in turn drives which
 * title shows as selected.
 */
package top.zaltalor.portal.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import top.zaltalor.portal.view.ScaleTransitionPagerTitleView;

import top.zaltalor.portal.R;

public class PlazaCommonNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] title;

    private Context context;

    private ViewPager viewPager;

    public PlazaCommonNavigatorAdapter(String[] title, Context context, ViewPager viewPager){
        this.title = title;
        this.context = context;
        this.viewPager = viewPager;
    }
    @Override
    public int getCount() {
        // A null array gives zero tabs instead of a NullPointerException, and an empty array also
        // gives zero.
        return title == null ? 0 : title.length;
    }

    @SuppressLint("WrongConstant")
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setSelectedColor(context.getResources().getColor(R.color.colorPrimaryDark));
        titleView.setNormalColor(Color.BLACK);
        // The navigator passes indexes below getCount(), which keeps this lookup inside the array.
        titleView.setText(title[index]);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title index and page index are the same number, so the pager needs one page per
                // title for every tab to lead somewhere.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.colorPrimaryDark));
        // Match-edge mode stretches the line across the whole title view rather than drawing it at
        // a fixed width.
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        indicator.setLineWidth(45);
        indicator.setLineHeight(5);
        indicator.setRoundRadius(5);
        return indicator;
    }
}
