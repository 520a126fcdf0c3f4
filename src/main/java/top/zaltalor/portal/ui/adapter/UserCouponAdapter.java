/*
 * Lists a user's coupons as item_user_coupon rows with amount, count and date, and keeps one radio
 * button checked at a time. selectedPosition holds the checked row. A tap on a radio stores that
 * row's position and redraws every row, and getSelectedCoupon reads the coupon at that position.
 */
package top.zaltalor.portal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.hutool.core.date.DateUtil;

import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.UserCoupon;
import top.zaltalor.portal.ui.dialog.CouponRefundDialog;

public class UserCouponAdapter extends BaseQuickAdapter<UserCoupon, BaseViewHolder> {

    private Context context;

    public UserCouponAdapter(Context context, @Nullable List<UserCoupon> data) {
        super(R.layout.item_user_coupon, data);
        this.context = context;
    }

    /**
     * Starts at 0, so the first coupon counts as selected before any tap.
     */
    private int selectedPosition = 0;

    CouponRefundDialog selectListener = null;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserCoupon item) {

        // The time string is parsed with the yyyy-MM-dd pattern and printed back as a date string.
        // The count gets the 张 suffix, so 3 becomes "3张".
        holder.setText(R.id.amount, item.getAmount())
                .setText(R.id.count, item.getCount() + "张")
                .setText(R.id.time,  DateUtil.parse(item.getTime(), "yyyy-MM-dd").toDateStr()) ;

        // Each row's radio is set on or off explicitly, because a recycled view keeps the checked
        // state from its previous row.
        final int position = getData().indexOf(item);
        if(selectedPosition == position){
            ((RadioButton) holder.getView(R.id.radio)).setChecked(true);
        }else{
            ((RadioButton) holder.getView(R.id.radio)).setChecked(false);
        }

        holder.getView(R.id.radio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Redrawing all rows unchecks the radio that was checked before.
                notifyDataSetChanged();
            }
        });
    }

    public UserCoupon getSelectedCoupon(){
        return getItem(selectedPosition);
    }
}
