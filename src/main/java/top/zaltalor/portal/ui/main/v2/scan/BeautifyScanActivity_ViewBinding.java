/*
 * Binds a BeautifyScanActivity to its layout. The constructor fills the activity's template grid
 * and status-bar box fields, then attaches debouncing listeners to the close, scan and image
 * buttons that pass the tapped view to onClick. unbind reverses this once, clearing the activity's
 * fields and removing each listener, and throws if called again.
 */
package top.zaltalor.portal.ui.main.v2.scan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class BeautifyScanActivity_ViewBinding implements Unbinder {
  private BeautifyScanActivity target;

  private View closeView;

  private View scanView;

  private View imageView;

  @UiThread
  public BeautifyScanActivity_ViewBinding(final BeautifyScanActivity target, View source) {
    this.target = target;

    View view;
    // Both fields must be set before the activity builds the grid and sizes the spacer; a missing
    // or wrongly typed view fails here.
    target.hotTemplateList = Utils.findRequiredViewAsType(source, R.id.hot_template_list, "field 'hotTemplateList'", RecyclerView.class);
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.status_bar_box, "field 'statusBarBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautifyScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotTemplateList = null;
    target.statusBarBox = null;

    // Listeners are removed because each one holds the activity through its captured target.
    closeView.setOnClickListener(null);
    closeView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
