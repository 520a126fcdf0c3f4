// Stand-in for Banner 1.4 BannerConfig (not served): the indicator gravity the app uses.
package com.youth.banner;

public class BannerConfig {
    /** setIndicatorGravity: dots at the bottom right. */
    public static final int RIGHT = 7;
}
