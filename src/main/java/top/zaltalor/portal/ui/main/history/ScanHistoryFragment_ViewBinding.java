/*
 * Fills ScanHistoryFragment's list, refresh layout and status view fields by id when constructed,
 * and sets them back to null in unbind. A required view that is absent or has the wrong type makes
 * construction throw, and the message names the field. Calling unbind twice throws, since the
 * first call already cleared target.
 */
package top.zaltalor.portal.ui.main.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zaltalor.portal.R;

public class ScanHistoryFragment_ViewBinding implements Unbinder {
  private ScanHistoryFragment target;

  @UiThread
  public ScanHistoryFragment_ViewBinding(ScanHistoryFragment target, View source) {
    this.target = target;

    target.handpicMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'handpicMultipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handpicMultipleStatusView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
