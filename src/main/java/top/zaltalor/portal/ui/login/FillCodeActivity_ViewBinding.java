/*
 * Binds FillCodeActivity's views. The back image and the next button are stored in the activity
 * and both send clicks to its single onClick. The code entry field is only assigned. The two
 * clickable views are also kept here so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package top.zaltalor.portal.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class FillCodeActivity_ViewBinding implements Unbinder {
  private FillCodeActivity target;

  private View fillCodeBackView;

  private View fillCodeNextView;

  @UiThread
  public FillCodeActivity_ViewBinding(final FillCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.fill_code_back, "field 'fillCodeBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.fillCodeBack = Utils.castView(view, R.id.fill_code_back, "field 'fillCodeBack'", ImageView.class);
    fillCodeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back and next share this handler, so onClick has to tell them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_code_next, "field 'fillCodeNext' and method 'onClick'");
    target.fillCodeNext = Utils.castView(view, R.id.fill_code_next, "field 'fillCodeNext'", Button.class);
    fillCodeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only assigned; no listener, so it needs no entry among the kept views.
    target.fillCode = Utils.findRequiredViewAsType(source, R.id.fill_code, "field 'fillCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw.
    this.target = null;

    target.fillCodeBack = null;
    target.fillCodeNext = null;
    target.fillCode = null;

    // Only the two views that got listeners are detached here.
    fillCodeBackView.setOnClickListener(null);
    fillCodeBackView = null;
    fillCodeNextView.setOnClickListener(null);
    fillCodeNextView = null;
  }
}
