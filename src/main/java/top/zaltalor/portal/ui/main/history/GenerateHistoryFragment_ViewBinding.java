/*
 * Fills GenerateHistoryFragment's three view fields from the inflated layout and clears them again
 * in unbind. Each lookup is required, so a layout that lacks one of the ids, or holds a view of
 * another type there, fails at construction with an exception naming the field. unbind may run
 * only once; a second call throws because target has already been set to null.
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

public class GenerateHistoryFragment_ViewBinding implements Unbinder {
  private GenerateHistoryFragment target;

  @UiThread
  public GenerateHistoryFragment_ViewBinding(GenerateHistoryFragment target, View source) {
    this.target = target;

    target.handpicMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'handpicMultipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handpicMultipleStatusView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
