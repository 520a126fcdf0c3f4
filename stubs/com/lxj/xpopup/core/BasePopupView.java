// Stand-in for XPopup 1.9 BasePopupView (not served), built on android.app.Dialog: show() and
// dismiss() are the Dialog's own, so show() returns void here (the library's returns the popup).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;

public class BasePopupView extends Dialog {

    public BasePopupView(Context context) {
        super(context);
    }
}
