/*
 * Binds MergeSucessActivity. It stores the image view and sends clicks on the back and save views
 * to the activity's onClick, keeping both views so unbind can detach them. unbind clears the field
 * and the listeners, and throws if it runs a second time.
 */
package top.zaltalor.portal.ui.main.generate.merge;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import top.zaltalor.portal.R;

public class MergeSucessActivity_ViewBinding implements Unbinder {
  private MergeSucessActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public MergeSucessActivity_ViewBinding(final MergeSucessActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The save view is kept as shareView, because the activity opens its share dialog from this
    // click.
    view = Utils.findRequiredView(source, R.id.saveImg, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MergeSucessActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    // Listeners are removed so the views no longer reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
