// Stand-in for Banner 1.4 Transformer (not served): the page animations the app passes to
// Banner.setBannerAnimation.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
}
