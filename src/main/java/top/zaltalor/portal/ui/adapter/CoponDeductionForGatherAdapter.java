/*
 * Lists member-card gathering records and lets the user return the amount of one still in status
 * 1. Rows show the receipt number, a fixed type label, the amount, the time and a status label.
 * The return button opens a MemberCardRefundDialog whose title includes the amount. Confirming
 * dismisses the dialog and calls UserApi.reverseGathering with the record id. Success marks the
 * record as status 2 and rebinds all rows.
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
import top.zaltalor.portal.ui.dialog.MemberCardRefundDialog;

public class CoponDeductionForGatherAdapter extends BaseQuickAdapter<CouponDeduction, BaseViewHolder> {

  private Context context;
  /**
   * Last opened dialog, read by the confirm callback to dismiss it. Every row shares this field.
   */
  MemberCardRefundDialog dialog = null;

  public CoponDeductionForGatherAdapter(Context context, @Nullable List<CouponDeduction> data) {
    super(R.layout.item_coupon_deduction_gather, data);
    this.context = context;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, CouponDeduction item) {
    helper.setText(R.id.tv_receipt_no, item.getReceiptNo() + "");
    helper.setText(R.id.type, "会员卡");
    // Appending an empty string turns the amount into text, so setText never treats it as a string
    // resource id.
    helper.setText(R.id.num, item.getAmount() + "");
    helper.setText(R.id.time, item.getCreateTime());
    TextView refund = helper.getView(R.id.tv_refund);
    // Status 1 enables the return button and labels the row as successful. Status 2 disables the
    // button and labels the row as returned. Other values leave the reused row's button and label
    // unchanged.
    if (item.getStatus().equals(1)) {
      refund.setEnabled(true);
      refund.setBackgroundResource(R.drawable.bg_refund_enable);
      refund.setText("退回");
      helper.setText(R.id.status, "成功");
    } else if (item.getStatus().equals(2)) {
      refund.setEnabled(false);
      refund.setBackgroundResource(R.drawable.bg_button_disabled);
      refund.setText("已退还");
      helper.setText(R.id.status, "已退还");

    }

    refund.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog = new MemberCardRefundDialog(context).setCallback(new BaseDialog.DialogListener() {
          @Override
          public void onConfirm() {
            dialog.dismiss();
            // Requires an Activity context, because the loading subscriber receives it cast to
            // Activity.
            UserApi.reverseGathering(item.getId(),
                new LoadingSubscriber<JSONObject>((Activity) context) {
                  @Override
                  public void onSuccess(JSONObject data) {
                    ToastUtils.show(context, "退还成功", 2000);
                    item.setStatus(2);
                    // Rebinding all rows makes this row show the disabled button and the returned
                    // label.
                    CoponDeductionForGatherAdapter.this.notifyDataSetChanged();
                  }
                });
          }

          @Override
          public void cancel() {

          }
        }).showContent("确认退还金额:" + item.getAmount() + "元吗?", "会员卡", item.getAmount() + "");
      }
    });

  }
}
