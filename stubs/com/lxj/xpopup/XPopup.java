// Stand-in for XPopup 1.9 XPopup (not served): XPopup.Builder makes the loading and confirm
// popups, with back-press / touch-outside dismissal as set on the builder (default: both dismiss).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private Boolean dismissOnBackPressed;
        private Boolean dismissOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean isDismissOnBackPressed) {
            dismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            dismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        public LoadingPopupView asLoading() {
            return apply(new LoadingPopupView(context));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return apply(new ConfirmPopupView(context, title, content, confirmListener));
        }

        private <T extends BasePopupView> T apply(T popup) {
            // setCanceledOnTouchOutside(true) also turns back-press cancelling on, so it goes first.
            popup.setCanceledOnTouchOutside(dismissOnTouchOutside == null || dismissOnTouchOutside);
            popup.setCancelable(dismissOnBackPressed == null || dismissOnBackPressed);
            return popup;
        }
    }
}
