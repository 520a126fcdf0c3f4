/*
 * Attaches SelectFunctionActivity to its layout. It fills the adView and infoAdContainer fields
 * and gives close, generate, scan and font each a debounced listener that calls the activity's
 * onClick with the tapped view. unbind may succeed only once: it nulls the fields and detaches
 * every listener.
 */
package top.zaltalor.portal.ui.main.v2.template;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;

public class SelectFunctionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private SelectFunctionActivity target;

  /**
   * The clickable views are held only so that unbind can later remove their listeners.
   */
  private View closeView;

  private View generateView;

  private View scanView;

  private View fontView;

  @UiThread
  public SelectFunctionActivity_ViewBinding(final SelectFunctionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field or method name if the id is missing or the view has the
    // wrong type, so layout mismatches show up at bind time.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    // The debounced listener ignores a rapid second tap before forwarding the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generate, "method 'onClick'");
    generateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font, "method 'onClick'");
    fontView = view;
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
    SelectFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind hit the check above and throw.
    this.target = null;

    target.adView = null;
    target.infoAdContainer = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    generateView.setOnClickListener(null);
    generateView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    fontView.setOnClickListener(null);
    fontView = null;
  }
}
