/*
 * Connects ChareOffRecordListActivity to its layout. The constructor finds the status view,
 * refresh layout and list in source, stores them in the activity's fields, and sends back-button
 * clicks to the activity's onClick. unbind undoes this once, clearing the fields and the click
 * listener so the views no longer point at the activity.
 */
package top.zaltalor.portal.ui.chareOff;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zaltalor.portal.R;

public class ChareOffRecordListActivity_ViewBinding implements Unbinder {
  private ChareOffRecordListActivity target;

  private View clickView;

  @UiThread
  public ChareOffRecordListActivity_ViewBinding(final ChareOffRecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // naming the field in the message.
    target.handpicMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.handpic_multiple_status_view, "field 'handpicMultipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    clickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // back calls onClick once.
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
    ChareOffRecordListActivity target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handpicMultipleStatusView = null;
    target.refreshLayout = null;
    target.list = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
