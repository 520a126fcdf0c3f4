/*
 * Confirmation dialog for returning a member-card amount. It uses the same charge-off layout and
 * button behaviour as the coupon version: cancel dismisses and then notifies, while confirm only
 * notifies. showContent takes the amount as ready-made text and shows it unchanged.
 */
package top.zaltalor.portal.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import top.zaltalor.portal.R;

import top.zaltalor.portal.app.base.BaseDialog;

public class MemberCardRefundDialog extends BaseDialog {


  TextView titleView;
  TextView nameView;
  TextView amountView;
  TextView cancelButton;
  TextView confirmButton;

  public MemberCardRefundDialog(Context context) {
    super(context, R.layout.dialog_chare_off_confirm);


  }

  @Override
  protected void initWidgets() {
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MemberCardRefundDialog.this.dismiss();
        if (listener != null)
          listener.cancel();
      }
    });
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null)
          listener.onConfirm();
      }
    });
  }

  @Override
  protected void bindViews(View view) {
    titleView = view.findViewById(R.id.title);
    nameView = view.findViewById(R.id.type);
    amountView = view.findViewById(R.id.num);
    cancelButton = view.findViewById(R.id.cannel);
    confirmButton = view.findViewById(R.id.confirm);
  }

  /**
   * Replaces the inherited listener field that both button handlers read at click time.
   */
  public MemberCardRefundDialog setCallback(DialogListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * All three texts are set before show, so the dialog never appears with the content of an
   * earlier call.
   */
  public MemberCardRefundDialog showContent(String title, String name, String amount) {
    nameView.setText(name);
    amountView.setText(amount);
    titleView.setText(title);
    super.show();
    return this;
  }
}
