/*
 * Confirmation dialog for returning a coupon, built on BaseDialog with the shared charge-off
 * layout. showContent fills in the title, name and count and then shows the dialog. Cancel closes
 * the dialog before notifying the listener. Confirm only notifies, leaving dismissal to the
 * listener.
 */
package top.zaltalor.portal.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import top.zaltalor.portal.R;

import top.zaltalor.portal.app.base.BaseDialog;

public class CouponRefundDialog extends BaseDialog {


  TextView titleView;
  TextView nameView;
  TextView amountView;
  TextView cancelButton;
  TextView confirmButton;

  public CouponRefundDialog(Context context) {
    super(context, R.layout.dialog_chare_off_confirm);


  }

  @Override
  protected void initWidgets() {
    // Cancel dismisses the dialog first and then notifies the listener only if one is set.
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CouponRefundDialog.this.dismiss();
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
   * Sets the inherited listener field that both button handlers read at click time.
   */
  public CouponRefundDialog setCallback(DialogListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Adds the suffix 张 to the count, so a count of 1 reads "1张". All texts are set before show.
   */
  public CouponRefundDialog showContent(String title, String name, int count) {
    nameView.setText(name);
    amountView.setText(count + "张");
    titleView.setText(title);
    super.show();
    return this;
  }
}
