// Stand-in for XPopup 1.9 ConfirmPopupView (not served): a popup with a title, a content text and
// cancel / confirm buttons. Cancel dismisses it; confirm calls the OnConfirmListener, then
// dismisses it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final Button mCancelButton;
    private final Button mConfirmButton;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            final OnConfirmListener confirmListener) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setPadding(0, padding, 0, padding);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mCancelButton = new Button(context);
        mCancelButton.setText("取消");
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses in this stub, which takes no cancel listener, while
                // XPopup's asConfirm has an overload whose OnCancelListener is called when cancel
                // is pressed.
                dismiss();
            }
        });
        buttons.addView(mCancelButton);
        mConfirmButton = new Button(context);
        mConfirmButton.setText("确定");
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });
        buttons.addView(mConfirmButton);
        root.addView(buttons);
        setContentView(root);
    }

    public ConfirmPopupView hideCancelBtn() {
        mCancelButton.setVisibility(View.GONE);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        mConfirmButton.setText(confirmText);
        return this;
    }
}
