/*
 * ButterKnife-style binder for ScanActivity. The constructor finds the four annotated views,
 * assigns them to ScanActivity's fields, and attaches a debouncing click listener to flash, image,
 * sub, add and backView that forwards to ScanActivity.onClick. unbind reverses all of this. A
 * missing view makes the required lookups throw while binding.
 */
package top.zaltalor.portal.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ScanActivity target;

  /**
   * The clicked views are kept in fields so that unbind can detach their listeners.
   */
  private View view2131231045;

  private View view2131231423;

  private View view2131231244;

  private View viewAdd;

  private View view2131230846;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.zXingView = Utils.findRequiredViewAsType(source, R.id.zXingView, "field 'zXingView'", FrameLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // flash is both a field and a click target, so one lookup serves both and its description
    // names both.
    view = Utils.findRequiredView(source, R.id.flash, "field 'flash' and method 'onClick'");
    target.flash = Utils.castView(view, R.id.flash, "field 'flash'", ImageView.class);
    view2131231045 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.statusBarBox, "field 'statusBarBox'", RelativeLayout.class);
    // image, sub, add and backView are click-only. They are found and wired, but no ScanActivity
    // field is set for them.
    view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "method 'onClick'");
    view2131231423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind call throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zXingView = null;
    target.seekBar = null;
    target.flash = null;
    target.statusBarBox = null;

    // Each listener is detached and its view reference dropped, so the views no longer point back
    // at the activity.
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231423.setOnClickListener(null);
    view2131231423 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
  }
}
