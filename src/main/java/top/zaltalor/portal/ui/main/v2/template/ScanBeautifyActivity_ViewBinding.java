/*
 * Connects ScanBeautifyActivity to its layout. The constructor fills the adView and
 * infoAdContainer fields and routes taps on close, scan and image to the activity's single
 * onClick. unbind reverses all of this.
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

public class ScanBeautifyActivity_ViewBinding implements Unbinder {
  private ScanBeautifyActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View closeView;

  private View scanView;

  private View imageView;

  @UiThread
  public ScanBeautifyActivity_ViewBinding(final ScanBeautifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, if the id is missing from the layout or the
    // view has the wrong type.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener drops a rapid repeat tap. onClick tells the three buttons apart by
    // view id.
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
    view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
    imageView = view;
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
    ScanBeautifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. Removing the listeners below stops the
    // views from holding the activity through the anonymous classes.
    this.target = null;

    target.adView = null;
    target.infoAdContainer = null;

    closeView.setOnClickListener(null);
    closeView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
