/*
 * Connects MainActivity to its layout by filling the four tab fields from the inflated view and
 * routing each tab's click to its onClick. The binding keeps the tab views and the target until
 * unbind, which undoes both steps and can run only once.
 */
package top.zaltalor.portal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the four tabs of MainActivity; each tab's click goes to MainActivity.onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] tabViews;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not a TextView, so a
    // renamed tab fails while binding, not on a later click.
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", TextView.class);
    target.tabTemplate = Utils.findRequiredViewAsType(source, R.id.tab_template, "field 'tabTemplate'", TextView.class);
    target.tabHistory = Utils.findRequiredViewAsType(source, R.id.tab_history, "field 'tabHistory'", TextView.class);
    target.tabSetting = Utils.findRequiredViewAsType(source, R.id.tab_setting, "field 'tabSetting'", TextView.class);
    // These views are kept so unbind can clear the same listeners it set here.
    tabViews = new View[]{target.tabHome, target.tabTemplate, target.tabHistory, target.tabSetting};
    for (View view : tabViews) {
      // The debouncing listener lets quick repeated taps reach onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
    target.tabHome = null;
    target.tabTemplate = null;
    target.tabHistory = null;
    target.tabSetting = null;
  }
}
