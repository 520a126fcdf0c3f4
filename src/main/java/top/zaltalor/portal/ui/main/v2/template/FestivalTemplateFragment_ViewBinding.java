/*
 * Binds FestivalTemplateFragment to its layout. The constructor finds the hot_template_list view
 * and stores it in the fragment, and unbind drops that reference again.
 */
package top.zaltalor.portal.ui.main.v2.template;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class FestivalTemplateFragment_ViewBinding implements Unbinder {
  private FestivalTemplateFragment target;

  @UiThread
  public FestivalTemplateFragment_ViewBinding(FestivalTemplateFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view found is not a
    // RecyclerView.
    target.hotTemplateList = Utils.findRequiredViewAsType(source, R.id.hot_template_list, "field 'hotTemplateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FestivalTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeated unbind call fails at the check above.
    this.target = null;

    target.hotTemplateList = null;
  }
}
