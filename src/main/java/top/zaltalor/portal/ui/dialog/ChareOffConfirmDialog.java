/*
 * Asks the user to confirm a charge-off, filling a title, a type code and a count into its layout
 * before showing it. A DialogListener set through setDialogCallback hears the choice: cancel
 * dismisses first and then calls cancel, while confirm calls onConfirm without dismissing. With no
 * listener set, both buttons skip the callback.
 */
package top.zaltalor.portal.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import top.zaltalor.portal.app.base.BaseDialog;

import top.zaltalor.portal.R;

public class ChareOffConfirmDialog extends BaseDialog {
    TextView title;
    TextView type;
    TextView num;
    TextView cannel;
    TextView confirm;

    public ChareOffConfirmDialog(Context context) {
        super(context, R.layout.dialog_chare_off_confirm);
    }

    @Override
    protected void bindViews(View view) {
        title = view.findViewById(R.id.title);
        type = view.findViewById(R.id.type);
        num = view.findViewById(R.id.num);
        cannel = view.findViewById(R.id.cannel);
        confirm = view.findViewById(R.id.confirm);
    }

    @Override
    protected void initWidgets() {
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays on screen after confirm unless the listener or the caller
                // dismisses it.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public ChareOffConfirmDialog setDialogCallback(DialogListener dialogCallback) {
        this.listener = dialogCallback;
        return this;
    }

    public ChareOffConfirmDialog show(String title, String typeCode, int num) {
        type.setText(typeCode);
        // The integer count gets a fixed unit suffix appended, so 3 is shown as the digit 3
        // followed by that suffix.
        this.num.setText(num + "张");
        this.title.setText(title);
        super.show();
        return this;
    }
}
