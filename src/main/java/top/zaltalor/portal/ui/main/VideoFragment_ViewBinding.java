/*
 * Connects VideoFragment's view pager, indicator and root layout to views in an inflated
 * hierarchy, and clears them again on unbind. Each lookup throws an IllegalStateException naming
 * the field if the id is missing or the view has another type.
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

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.msgViewPager = Utils.findRequiredViewAsType(source, R.id.msg_viewpaper, "field 'msgViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgViewPager = null;
    target.magicIndicator = null;
    target.root = null;
  }
}
