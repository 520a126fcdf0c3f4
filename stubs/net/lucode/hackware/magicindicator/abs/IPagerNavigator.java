// Stand-in for MagicIndicator 1.7 IPagerNavigator (not served): what MagicIndicator shows and
// forwards the pager's events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when a MagicIndicator starts showing this navigator. */
    void onAttachToMagicIndicator();
}
