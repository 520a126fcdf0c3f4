/*
 * Builds the tabs of a MagicIndicator CommonNavigator from a title array, linking each one to the
 * same index of a ViewPager, in a light-on-dark style: grey titles turn white when selected, over
 * a white fixed-width line. It also holds a count that updateMsg can replace, after which the
 * navigator is told to rebuild its tabs. The number of tabs comes from the titles alone, with a
 * null array giving zero.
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

public class VideoCommonNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] title;

    private Context context;

    private ViewPager viewPager;

    private int count = 0;
    public VideoCommonNavigatorAdapter(String[] title, Context context, ViewPager viewPager, int count){
        this.title = title;
        this.context = context;
        this.viewPager = viewPager;
        this.count = count;
    }

    /**
     * Replaces the stored count and calls notifyDataSetChanged, so the attached navigator asks
     * again for its title views and indicator.
     */
    public void updateMsg(int count) {
        this.count = count;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null title array yields zero tabs rather than a NullPointerException.
        return title == null ? 0 : title.length;
    }

    @SuppressLint("WrongConstant")
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.b4b4b4));
        titleView.setSelectedColor(context.getResources().getColor(R.color.white));
        titleView.setTextSize(18);
        titleView.setText(title[index]);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a title selects the page with the same index, so the pager needs one
                // page per title.
                viewPager.setCurrentItem(index);
            }
        });

        return titleView;
    }
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.WHITE);
        // Exact mode draws the line at the fixed width of 85 set below, whatever the length of the
        // title above it.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(85);
        indicator.setLineHeight(5);
        indicator.setRoundRadius(5);
        return indicator;
    }
}
