/*
 * Connects TemplateDetailActivity's view fields and click handling to the views under a given
 * root. The constructor looks up each required view, assigns it to the activity, and sends clicks
 * on close and generate to the activity's single onClick. unbind undoes all of this and works only
 * once.
 */
package top.zaltalor.portal.ui.main.v2.template;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;

/**
 * Binds the ad views, the preview image and title, and routes close and generate to
 * TemplateDetailActivity.onClick.
 */
public class TemplateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private TemplateDetailActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View closeView;

  private View generateView;

  @UiThread
  public TemplateDetailActivity_ViewBinding(final TemplateDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type. The quoted text
    // names the field in that error.
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    // Debouncing ignores rapid repeat clicks, so a double tap reaches onClick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoAdContainer = null;
    target.adView = null;
    target.img = null;
    target.title = null;

    // Removing the listeners drops the views' references to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    generateView.setOnClickListener(null);
    generateView = null;
  }
}
