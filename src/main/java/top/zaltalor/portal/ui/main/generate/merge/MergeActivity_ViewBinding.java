/*
 * Binds MergeActivity's layout. It fills the four view fields and sends clicks on the cover box,
 * back and confirm views to the activity's onCLick. The three clickable views are kept so unbind
 * can remove their listeners. unbind then clears every field and throws if it is called twice.
 */
package top.zaltalor.portal.ui.main.generate.merge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;
import top.zaltalor.portal.view.EnlargeImageView;

public class MergeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private MergeActivity target;

  private View coverBoxView;

  private View backView;

  private View doneView;

  @UiThread
  public MergeActivity_ViewBinding(final MergeActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.enlargeImageView = Utils.findRequiredViewAsType(source, R.id.enlargeImageView, "field 'enlargeImageView'", EnlargeImageView.class);
    // coverBox is both a field and a click target, so it is found once as a plain view, then cast
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.coverBox, "field 'coverBox' and method 'onCLick'");
    // castView throws if the view is not a RelativeLayout, naming the field in the message.
    target.coverBox = Utils.castView(view, R.id.coverBox, "field 'coverBox'", RelativeLayout.class);
    coverBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.tipImg, "field 'tipImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onCLick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
    // The confirm view is kept as doneView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onCLick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MergeActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.enlargeImageView = null;
    target.coverBox = null;
    target.tipImg = null;

    // Removing the listeners drops the views' references to the activity.
    coverBoxView.setOnClickListener(null);
    coverBoxView = null;
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
