/*
 * Connects a SelectTypeActivity to the views in its layout and routes its button taps to onClick.
 * The constructor looks up the two ad views and writes them into the activity's fields. It then
 * finds each of the nine buttons, keeps a reference to it and attaches a debouncing listener that
 * passes the tapped view to target.onClick. unbind undoes all of this once: it clears the
 * activity's fields, detaches every listener and drops the stored views.
 */
package top.zaltalor.portal.ui.main.v2.generate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;

public class SelectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SelectTypeActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later.
   */
  private View textView;

  private View urlView;

  private View wifiView;

  private View contactView;

  private View phoneView;

  private View emailView;

  private View smsView;

  private View barCodeView;

  private View closeView;

  /**
   * Every lookup is required: a missing id makes the call fail, and the quoted string names the
   * field or method that needed the view.
   */
  @UiThread
  public SelectTypeActivity_ViewBinding(final SelectTypeActivity target, View source) {
    this.target = target;

    // One local is reused for every button: it is assigned, stored in the button's own field, then
    // given a listener.
    View view;
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.text, "method 'onClick'");
    textView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap opens only one
    // generator screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed on so onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.url, "method 'onClick'");
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi, "method 'onClick'");
    wifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'onClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms, "method 'onClick'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_code, "method 'onClick'");
    barCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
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
    SelectTypeActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds no reference to the activity afterwards.
    this.target = null;

    target.adView = null;
    target.infoAdContainer = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the activity reachable.
    textView.setOnClickListener(null);
    textView = null;
    urlView.setOnClickListener(null);
    urlView = null;
    wifiView.setOnClickListener(null);
    wifiView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    barCodeView.setOnClickListener(null);
    barCodeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
