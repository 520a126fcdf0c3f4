// Stand-in for MagicIndicator 1.7 IPagerIndicator (not served): the mark CommonNavigator draws
// under the selected title. The titles are handed over as views (own interface member; the app
// never calls it).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onTitleViewsProvide(List<View> titleViews);
}
