/*
 * Looks up the pager, indicator and spacer of HistoryFragment by id, checks each type and stores
 * it in the fragment; none gets a click listener, so unbind only nulls the three fields.
 */
package top.zaltalor.portal.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import top.zaltalor.portal.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, naming the field quoted here.
    target.msgViewPager = Utils.findRequiredViewAsType(source, R.id.msgViewPager, "field 'msgViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.statusBarBox, "field 'statusBarBox'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws, as the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgViewPager = null;
    target.magicIndicator = null;
    target.statusBarBox = null;
  }
}
