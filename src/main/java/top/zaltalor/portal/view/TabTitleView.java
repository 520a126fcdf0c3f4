/*
 * Only fixes the title size at 16, in scaled pixels, the unit setTextSize uses; colours come from
 * the parent.
 */
package top.zaltalor.portal.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 指示器标题：选中时为选中色，其余为普通色
 */
public class TabTitleView extends ColorTransitionPagerTitleView {

    public TabTitleView(Context context) {
        super(context);
        setTextSize(16);
    }
}
