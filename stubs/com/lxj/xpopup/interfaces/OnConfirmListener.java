// Stand-in for XPopup 1.9 OnConfirmListener (not served): called when the confirm button of a
// ConfirmPopupView is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
