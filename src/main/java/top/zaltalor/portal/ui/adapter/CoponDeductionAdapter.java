/*
 * Lists coupon write-off records and lets the user return a coupon that is still active. Each row
 * shows the receipt number, the coupon name, a fixed count of one and the creation time. The
 * return button opens a CouponRefundDialog, and confirming it calls UserApi.reverseChargeOff with
 * the record id. On success the record's status is set to 2 locally and every row is rebound,
 * which switches the button to its disabled state.
 */
package top.zaltalor.portal.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import top.zaltalor.portal.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONObject;

import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.base.BaseDialog;
import top.zaltalor.portal.data.CouponDeduction;
import top.zaltalor.portal.ui.dialog.CouponRefundDialog;

public class CoponDeductionAdapter extends BaseQuickAdapter<CouponDeduction, BaseViewHolder> {

  private Context context;
  /**
   * Holds the most recently opened return dialog so its confirm callback can dismiss it. All rows
   * share this one field.
   */
  CouponRefundDialog dialog = null;

  public CoponDeductionAdapter(Context context, @Nullable List<CouponDeduction> data) {
    super(R.layout.item_coupon_deduction, data);
    this.context = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, CouponDeduction item) {
    // Appending an empty string turns the receipt number into text, so setText never treats it as
    // a string resource id.
    helper.setText(R.id.tv_receipt_no, item.getReceiptNo() + "");
    helper.setText(R.id.type, item.getCoupon().getName());
    helper.setText(R.id.num, "1张");
    helper.setText(R.id.time, item.getCreateTime());
    TextView refund = helper.getView(R.id.tv_refund);
    // Status 1 allows a return and status 2 marks one already done. Any other status leaves the
    // reused row's button exactly as it was.
    if (item.getStatus().equals(1)) {
      refund.setEnabled(true);
      refund.setBackgroundResource(R.drawable.bg_refund_enable);
      refund.setText("退回");
    } else if (item.getStatus().equals(2)) {
      refund.setEnabled(false);
      refund.setBackgroundResource(R.drawable.bg_button_disabled);
      refund.setText("已退还");
    }
    refund.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog = new CouponRefundDialog(context).setCallback(new BaseDialog.DialogListener() {
          @Override
          public void onConfirm() {
            dialog.dismiss();
            UserApi.reverseChargeOff(item.getId(),
                new LoadingSubscriber<JSONObject>((Activity) context) {
                  @Override
                  public void onSuccess(JSONObject data) {
                    ToastUtils.show(context, "退还成功", 2000);
                    item.setStatus(2);
                    // Rebinding all rows applies the new status 2 to this row's button and text.
                    CoponDeductionAdapter.this.notifyDataSetChanged();
                  }
                });
          }

          @Override
          public void cancel() {

          }
        }).showContent("退还优惠券确认", item.getCoupon().getName(), 1);
      }
    });

  }
}
