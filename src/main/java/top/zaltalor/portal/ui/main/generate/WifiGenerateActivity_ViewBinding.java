/*
 * Wires a WifiGenerateActivity to its layout. The constructor looks up five views by id and stores
 * them in the activity's fields, then sends clicks on the back and generate views to the
 * activity's single onClick handler. Both clickable views are kept here so unbind can detach their
 * listeners later. unbind clears every field it set and may run only once per binding.
 */
package top.zaltalor.portal.ui.main.generate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import top.zaltalor.portal.R;

public class WifiGenerateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks a binding that has already
   * been released.
   */
  private WifiGenerateActivity target;

  private View backView;

  private View generateView;

  @UiThread
  public WifiGenerateActivity_ViewBinding(final WifiGenerateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both views go to the same handler, which tells them apart by view id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.generateView, "method 'onClick'");
    generateView = view;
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
    WifiGenerateActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.network = null;
    target.spinner = null;
    target.adView = null;
    target.infoAdContainer = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    generateView.setOnClickListener(null);
    generateView = null;
  }
}
