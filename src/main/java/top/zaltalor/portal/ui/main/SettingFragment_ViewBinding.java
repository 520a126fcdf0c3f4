/*
 * Binds SettingFragment's eight view fields from a layout root and sends clicks from nine views to
 * its onClick(View). The constructor fills the fragment fields. Then, for each clickable id, it
 * finds the view, keeps it in a private field and attaches a debouncing listener; unbind()
 * reverses both steps. Several private names differ from the ids they hold: rateUsView is
 * evaluate, shareView is recommend, feedbackView is contact and appMarketView is share. Match each
 * one by its lookup, not its name.
 */
package top.zaltalor.portal.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.suke.widget.SwitchButton;
import top.zaltalor.portal.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View icpLayoutView;

  private View clearCacheView;

  private View rateUsView;

  private View shareView;

  private View privacyView;

  private View aboutView;

  private View feedbackView;

  private View protocolView;

  private View appMarketView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or has another type. A layout edit that drops or retypes one of these views therefore
    // breaks construction.
    target.nightModeWitch = Utils.findRequiredViewAsType(source, R.id.nightModeWitch, "field 'nightModeWitch'", SwitchButton.class);
    target.scanSoundSwitch = Utils.findRequiredViewAsType(source, R.id.scanSoundSwitch, "field 'scanSoundSwitch'", SwitchButton.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.statusBarBox, "field 'statusBarBox'", RelativeLayout.class);
    target.icpText = Utils.findRequiredViewAsType(source, R.id.tv_icp, "field 'icpText'", TextView.class);
    target.recommendAdsSwitch = Utils.findRequiredViewAsType(source, R.id.recommendAdsSwitch, "field 'recommendAdsSwitch'", SwitchButton.class);
    // mIcpLayout is the only click source that is also a field, so one lookup feeds the cast
    // field, the private reference and the listener. SettingFragment also sets a long-click
    // listener on it, which unbind() does not touch.
    view = Utils.findRequiredView(source, R.id.mIcpLayout, "field 'mIcpLayout' and method 'onClick'");
    target.mIcpLayout = Utils.castView(view, R.id.mIcpLayout, "field 'mIcpLayout'", LinearLayout.class);
    icpLayoutView = view;
    // Every listener forwards the clicked view, so SettingFragment.onClick tells the sources apart
    // only by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "method 'onClick'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    appMarketView = view;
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
    SettingFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nightModeWitch = null;
    target.scanSoundSwitch = null;
    target.adView = null;
    target.infoAdContainer = null;
    target.statusBarBox = null;
    target.icpText = null;
    target.recommendAdsSwitch = null;
    target.mIcpLayout = null;

    // The private references are needed because click-only views such as clearCache have no
    // fragment field through which they could be reached.
    icpLayoutView.setOnClickListener(null);
    icpLayoutView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    appMarketView.setOnClickListener(null);
    appMarketView = null;
  }
}
