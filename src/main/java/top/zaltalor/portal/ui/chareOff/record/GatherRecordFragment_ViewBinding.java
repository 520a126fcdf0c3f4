/*
 * Connects GatherRecordFragment to its layout. The constructor looks up the status view, refresh
 * layout and list by id and writes them into the fragment's fields; unbind nulls those fields and
 * the binder's reference to the fragment.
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

public class GatherRecordFragment_ViewBinding implements Unbinder {
  private GatherRecordFragment target;

  @UiThread
  public GatherRecordFragment_ViewBinding(GatherRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, so a mismatched
    // layout fails when the binder is created.
    target.handpicMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.handpicMultipleStatusView, "field 'handpicMultipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatherRecordFragment target = this.target;
    // Calling unbind twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handpicMultipleStatusView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
