// Stand-in for XPopup 1.9 LoadingPopupView (not served): a popup showing a spinning ProgressBar,
// or the layout given to bindLayout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    public LoadingPopupView bindLayout(int layoutId) {
        setContentView(layoutId);
        return this;
    }
}
