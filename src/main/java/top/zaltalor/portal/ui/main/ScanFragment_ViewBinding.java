/*
 * Binds ScanFragment's views from a layout root and routes clicks on four views to the fragment's
 * single onClick(View). The constructor looks up each required id and fills the scanner, seek bar
 * and flash fields. It keeps private references to the four clickable views so that unbind() can
 * later detach their listeners. unbind() may run once after construction; a second call throws
 * because target is cleared on the first.
 */
package top.zaltalor.portal.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import top.zaltalor.portal.R;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  private View flashView;

  private View imageView;

  private View subView;

  private View addView;

  @UiThread
  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    target.zXingView = Utils.findRequiredViewAsType(source, R.id.zXingView, "field 'zXingView'", ZXingView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The flash view is both a field and a click source, so it is found once as a plain View and
    // then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.flash, "field 'flash' and method 'onClick'");
    target.flash = Utils.castView(view, R.id.flash, "field 'flash'", ImageView.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // image, sub and add only take clicks: no fragment field is set for them, just the listener
    // and the private reference.
    view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "method 'onClick'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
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
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the check above instead of nulling the
    // fields again.
    this.target = null;

    target.zXingView = null;
    target.seekBar = null;
    target.flash = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the views no
    // longer reach it.
    flashView.setOnClickListener(null);
    flashView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    subView.setOnClickListener(null);
    subView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
