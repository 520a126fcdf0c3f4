/*
 * Connects QrCodeDetailActivity's layout to its fields and its click handler. The constructor
 * looks up each view by id, stores it in an activity field or in a reference of its own, and
 * routes clicks on copy, save, share and close to the activity's onClick. unbind undoes this by
 * clearing the fields and removing the listeners, and it may be called only once.
 */
package top.zaltalor.portal.ui.main.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class QrCodeDetailActivity_ViewBinding implements Unbinder {
  private QrCodeDetailActivity target;

  /**
   * These four references are held so that unbind can remove their listeners; save, share and
   * close have no field in the activity.
   */
  private View copyView;

  private View saveView;

  private View shareView;

  private View closeView;

  @UiThread
  public QrCodeDetailActivity_ViewBinding(final QrCodeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // One lookup serves both as the activity's copy field and as a click source. A missing view,
    // or one of the wrong type, stops construction with an exception that names the field or
    // method.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    // The debouncing listener drops a click that arrives right after an earlier one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcode = null;
    target.content = null;
    target.copy = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    copyView.setOnClickListener(null);
    copyView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
