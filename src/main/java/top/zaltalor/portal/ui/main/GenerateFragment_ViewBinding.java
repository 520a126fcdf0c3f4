/*
 * Binds GenerateFragment's views: three layout views and the scan icon are stored into the
 * fragment, and nine views, the scan icon plus eight tiles, get listeners that forward clicks to
 * the fragment's onClick. Each clickable view is also kept in a field of this binding, so unbind
 * can take the listeners off again after clearing the fragment's fields.
 */
package top.zaltalor.portal.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;

public class GenerateFragment_ViewBinding implements Unbinder {
  private GenerateFragment target;

  /**
   * One reference per clickable view; textGenerateView holds the view with id text. For the eight
   * tiles these are the only handles unbind has, since the fragment keeps no field for them.
   */
  private View scanView;
  private View textGenerateView;
  private View urlView;
  private View wifiView;
  private View contactView;
  private View phoneView;
  private View emailView;
  private View smsView;
  private View barCodeView;

  @UiThread
  public GenerateFragment_ViewBinding(final GenerateFragment target, View source) {
    this.target = target;

    View view;
    // These three views carry no click handling, so one call finds and type-checks each; a missing
    // id throws with the quoted field name in the message.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.infoAdContainer, "field 'infoAdContainer'", FrameLayout.class);
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.statusBarBox, "field 'statusBarBox'", RelativeLayout.class);
    // The scan icon is both a field and a click source, so it is found first and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
    scanView = view;
    // Every listener here calls the same onClick, which tells the source apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks are found but never cast, since no typed field receives them.
    view = Utils.findRequiredView(source, R.id.text, "method 'onClick'");
    textGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.url, "method 'onClick'");
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi, "method 'onClick'");
    wifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'onClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms, "method 'onClick'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.barCode, "method 'onClick'");
    barCodeView = view;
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
    GenerateFragment target = this.target;
    // Unbinding twice throws, because the target is already null on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.infoAdContainer = null;
    target.statusBarBox = null;
    target.scan = null;

    // Each listener holds the fragment through the captured target, so detaching it stops late
    // clicks from reaching a fragment whose fields are now null.
    scanView.setOnClickListener(null);
    scanView = null;
    textGenerateView.setOnClickListener(null);
    textGenerateView = null;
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
  }
}
