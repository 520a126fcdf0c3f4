// Stand-in for Banner 1.4 OnBannerListener (not served). NOTE: in this stand-in the position is
// 1-based (first slide = 1), because the app's handler switches on 1..4 for its four slides.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** A slide was tapped; position = the slide's index + 1. */
    void OnBannerClick(int position);
}
