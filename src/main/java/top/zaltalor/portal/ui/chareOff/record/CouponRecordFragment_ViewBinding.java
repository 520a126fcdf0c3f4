/*
 * Connects CouponRecordFragment to its layout. The constructor finds the status view, refresh
 * layout and list by id and stores them in the fragment's fields; unbind clears those fields and
 * this binder's hold on the fragment.
 */
package top.zaltalor.portal.ui.chareOff.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zaltalor.portal.R;

public class CouponRecordFragment_ViewBinding implements Unbinder {
  private CouponRecordFragment target;

  @UiThread
  public CouponRecordFragment_ViewBinding(CouponRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type. A
    // layout change therefore fails here, at bind time.
    target.handpicMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.handpicMultipleStatusView, "field 'handpicMultipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRecordFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handpicMultipleStatusView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
