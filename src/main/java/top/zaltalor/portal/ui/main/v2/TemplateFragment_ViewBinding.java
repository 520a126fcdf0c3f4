/*
 * Generated ButterKnife binder for TemplateFragment: the constructor fills the pager, indicator
 * and spacer fields from the inflated view and sends scan button clicks to target.onClick, and
 * unbind clears all of them.
 */
package top.zaltalor.portal.ui.main.v2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import top.zaltalor.portal.R;

public class TemplateFragment_ViewBinding implements Unbinder {
  private TemplateFragment target;

  private View scanView;

  @UiThread
  public TemplateFragment_ViewBinding(final TemplateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all three views with these classes.
    target.msgViewPager = Utils.findRequiredViewAsType(source, R.id.msg_view_pager, "field 'msgViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.status_bar_box, "field 'statusBarBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onClick'");
    scanView = view;
    // Debounced so that a rapid double tap reaches onClick only once.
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
    TemplateFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgViewPager = null;
    target.magicIndicator = null;
    target.statusBarBox = null;

    // Detaching the listener stops the old button from holding a reference to the fragment.
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
