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

/**
 * Binds SettingFragment's fields and its nine click targets. Each lookup throws if the id is
 * absent from the layout, so the ids must match the fragment's annotations.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View icpLayoutView;

  private View cancelAdView;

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
    target.nightModeWitch = Utils.findRequiredViewAsType(source, 2131231234, "field 'nightModeWitch'", SwitchButton.class);
    target.scanSoundSwitch = Utils.findRequiredViewAsType(source, 2131231338, "field 'scanSoundSwitch'", SwitchButton.class);
    target.adView = Utils.findRequiredViewAsType(source, 2131230804, "field 'adView'", AdView.class);
    target.infoAdContainer = Utils.findRequiredViewAsType(source, 2131231100, "field 'infoAdContainer'", FrameLayout.class);
    target.statusBarBox = Utils.findRequiredViewAsType(source, 2131231419, "field 'statusBarBox'", RelativeLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, 2131231515, "field 'mTextView'", TextView.class);
    target.recommendAdsSwitch = Utils.findRequiredViewAsType(source, 2131231305, "field 'recommendAdsSwitch'", SwitchButton.class);
    // mIcpLayout is both a field and a click target, so it is found once and cast. The fragment
    // adds a separate long-press listener to the same view.
    view = Utils.findRequiredView(source, 2131231149, "field 'mIcpLayout' and method 'onClick'");
    target.mIcpLayout = Utils.castView(view, 2131231149, "field 'mIcpLayout'", LinearLayout.class);
    icpLayoutView = view;
    // Every listener forwards to the single target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining targets are only clicked and never stored on the fragment, so they are found
    // without a cast.
    view = Utils.findRequiredView(source, 2131230917, "method 'onClick'");
    cancelAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231019, "method 'onClick'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231303, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231287, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230743, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230937, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231295, "method 'onClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231376, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nightModeWitch = null;
    target.scanSoundSwitch = null;
    target.adView = null;
    target.infoAdContainer = null;
    target.statusBarBox = null;
    target.mTextView = null;
    target.recommendAdsSwitch = null;
    target.mIcpLayout = null;

    icpLayoutView.setOnClickListener(null);
    icpLayoutView = null;
    cancelAdView.setOnClickListener(null);
    cancelAdView = null;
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
