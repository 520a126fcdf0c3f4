/*
 * Binds BarCodeDetailActivity: it makes six field lookups and wires six click targets, all sent to
 * the activity's onClick. copy, searchAma and searchGoogle are both fields and click targets, so
 * each is found once, cast for the field and given the listener. save, share and back only take
 * clicks. Each clickable view is kept in its own field so unbind can remove its listener. unbind
 * then nulls every activity field and throws if it is called a second time.
 */
package top.zaltalor.portal.ui.main.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class BarCodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private BarCodeDetailActivity target;

  private View copyView;

  private View searchAmaView;

  private View searchGoogleView;

  private View saveView;

  private View shareView;

  private View backView;

  @UiThread
  public BarCodeDetailActivity_ViewBinding(final BarCodeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an ImageView, naming the
    // field in the message.
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The description names both uses, so a missing view's error says which field and which method
    // need it.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchAma, "field 'searchAma' and method 'onClick'");
    target.searchAma = Utils.castView(view, R.id.searchAma, "field 'searchAma'", TextView.class);
    searchAmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchGoogle, "field 'searchGoogle' and method 'onClick'");
    target.searchGoogle = Utils.castView(view, R.id.searchGoogle, "field 'searchGoogle'", TextView.class);
    searchGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // codeValue is display-only, so it gets no listener.
    target.codeValue = Utils.findRequiredViewAsType(source, R.id.codeValue, "field 'codeValue'", TextView.class);
    // Click-only views are found without a cast, since no field stores them.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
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
    BarCodeDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcode = null;
    target.content = null;
    target.copy = null;
    target.searchAma = null;
    target.searchGoogle = null;
    target.codeValue = null;

    // Each listener is removed so the detached views stop referring to the activity.
    copyView.setOnClickListener(null);
    copyView = null;
    searchAmaView.setOnClickListener(null);
    searchAmaView = null;
    searchGoogleView.setOnClickListener(null);
    searchGoogleView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
