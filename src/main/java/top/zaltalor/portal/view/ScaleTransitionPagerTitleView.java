/*
 * A pager tab title that, besides the parent's colour transition, scales between mMinScale and
 * full size as it is selected or left.
 */
package top.zaltalor.portal.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放效果的颜色渐变指示器标题
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * With the default of 1.0 both formulas give a constant 1, so nothing scales until setMinScale
     * is called with a different value.
     */
    private float mMinScale = 1.0F;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale grows linearly from mMinScale to 1 as enterPercent goes from 0 to 1; for
        // example, a minimum of 0.8 at 0.5 gives 0.9. onLeave runs the same path in reverse.
        setScaleX(mMinScale + (1.0F - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0F - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0F + (mMinScale - 1.0F) * leavePercent);
        setScaleY(1.0F + (mMinScale - 1.0F) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
