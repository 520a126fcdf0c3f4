/*
 * Connects FillProductInfoActivity's title field to the action-bar title view found under a given
 * root view, and clears that field again on unbind.
 */
package top.zaltalor.portal.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class FillProductInfoActivity_ViewBinding implements Unbinder {
  private FillProductInfoActivity target;

  @UiThread
  public FillProductInfoActivity_ViewBinding(FillProductInfoActivity fillProductInfoActivity, View view) {
    this.target = fillProductInfoActivity;
    // findRequiredViewAsType fails if the view is absent or is not a TextView, and names the field
    // in its message.
    fillProductInfoActivity.fillProductInfoTitle = Utils.findRequiredViewAsType(view, R.id.action_bar_title, "field 'fillProductInfoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FillProductInfoActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillProductInfoTitle = null;
  }
}
