/*
 * Binds ProtocolActivity's views. agreenText is looked up and assigned, and a click on agreenBtn
 * is passed to the activity's onClick. The button is kept in a field only so unbind can detach its
 * listener.
 */
package top.zaltalor.portal.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View agreenBtnView;

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.agreenText = Utils.findRequiredViewAsType(source, R.id.agreenText, "field 'agreenText'", TextView.class);
    // The button is required but not stored in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.agreenBtn, "method 'onClick'");
    agreenBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreenText = null;

    // Detaching the listener drops its reference to the activity.
    agreenBtnView.setOnClickListener(null);
    agreenBtnView = null;
  }
}
