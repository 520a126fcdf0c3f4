/*
 * Attaches six view fields of UserCouponListActivity to views found in the layout and sends clicks
 * on five views to its onClick through debouncing listeners. Each clicked view is also kept in a
 * field of its own so that unbind can detach its listener later. unbind clears the fields and
 * listeners once. The target field is also the flag that tells whether that has happened.
 */
package top.zaltalor.portal.ui.chareOff;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zaltalor.portal.R;

public class UserCouponListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private UserCouponListActivity target;

  /**
   * Kept only so unbind can remove the listener; qrCodeView, writeOffView, minusView and plusView
   * serve the same purpose.
   */
  private View backView;

  private View qrCodeView;

  private View writeOffView;

  private View minusView;

  private View plusView;

  @UiThread
  public UserCouponListActivity_ViewBinding(final UserCouponListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.handpicMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.handpic_multipleStatusView, "field 'handpicMultipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmountView'", TextView.class);
    target.realAmountView = Utils.findRequiredViewAsType(source, R.id.real_amount, "field 'realAmountView'", TextView.class);
    // All five click views forward to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'onClick'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write_off, "method 'onClick'");
    writeOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_num_minus, "method 'onClick'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_num_plus, "method 'onClick'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCouponListActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching these views after unbind.
    target.handpicMultipleStatusView = null;
    target.refreshLayout = null;
    target.list = null;
    target.editNum = null;
    target.totalAmountView = null;
    target.realAmountView = null;

    // Removing each listener drops the reference its anonymous class holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    writeOffView.setOnClickListener(null);
    writeOffView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
