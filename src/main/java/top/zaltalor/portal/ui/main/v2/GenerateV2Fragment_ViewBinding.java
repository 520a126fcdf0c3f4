/*
 * Generated ButterKnife binder for GenerateV2Fragment. The constructor looks up the three
 * annotated fields and the five buttons in the inflated view and routes each button's click to
 * target.onClick; unbind then undoes all of this, so the fragment's view fields are usable only
 * between the two.
 */
package top.zaltalor.portal.ui.main.v2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import top.zaltalor.portal.R;

public class GenerateV2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GenerateV2Fragment target;

  /**
   * Each button view is kept only so unbind can detach its listener.
   */
  private View scanView;

  private View selectTypeView;

  private View beautifyScanView;

  private View beautifyFontView;

  private View helpView;

  @UiThread
  public GenerateV2Fragment_ViewBinding(final GenerateV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.statusBarBox = Utils.findRequiredViewAsType(source, R.id.status_bar_box, "field 'statusBarBox'", RelativeLayout.class);
    target.hotTemplateList = Utils.findRequiredViewAsType(source, R.id.hot_template_list, "field 'hotTemplateList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'onClick'");
    scanView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_type_btn, "method 'onClick'");
    selectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautify_scan_btn, "method 'onClick'");
    beautifyScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautify_font_btn, "method 'onClick'");
    beautifyFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_btn, "method 'onClick'");
    helpView = view;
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
    GenerateV2Fragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops references between the fragment and the old view
    // hierarchy so either can be released.
    target.statusBarBox = null;
    target.hotTemplateList = null;
    target.banner = null;

    scanView.setOnClickListener(null);
    scanView = null;
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    beautifyScanView.setOnClickListener(null);
    beautifyScanView = null;
    beautifyFontView.setOnClickListener(null);
    beautifyFontView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
