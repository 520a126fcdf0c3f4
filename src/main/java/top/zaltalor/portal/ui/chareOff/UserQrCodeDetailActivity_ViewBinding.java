/*
 * Binds six view fields of UserQrCodeDetailActivity and sends clicks on four views to its onClick
 * through debouncing listeners. The root field is taken from the empty_view id, so that same view
 * fills root and is the one whose click hides the keyboard. chareOff and vipCard are also found
 * once and used both as fields and as click sources. unbind clears all of this once and throws if
 * called again.
 */
package top.zaltalor.portal.ui.chareOff;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

public class UserQrCodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already gone.
   */
  private UserQrCodeDetailActivity target;

  /**
   * Held only so unbind can detach the listener; chareOffView, vipCardView and backView serve the
   * same purpose.
   */
  private View rootView;

  private View chareOffView;

  private View vipCardView;

  private View backView;

  @UiThread
  public UserQrCodeDetailActivity_ViewBinding(final UserQrCodeDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'root' and method 'onClick'");
    // castView checks that the found view is a LinearLayout and fails with the quoted field name
    // if it is not.
    target.root = Utils.castView(view, R.id.empty_view, "field 'root'", LinearLayout.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chare_off, "field 'chareOff' and method 'onClick'");
    target.chareOff = Utils.castView(view, R.id.chare_off, "field 'chareOff'", Button.class);
    chareOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_card, "field 'vipCard' and method 'onClick'");
    target.vipCard = Utils.castView(view, R.id.vip_card, "field 'vipCard'", Button.class);
    vipCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQrCodeDetailActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.cardNo = null;
    target.balance = null;
    target.inputAmount = null;
    target.chareOff = null;
    target.vipCard = null;

    // Removing the listeners drops the references they hold to the activity.
    rootView.setOnClickListener(null);
    rootView = null;
    chareOffView.setOnClickListener(null);
    chareOffView = null;
    vipCardView.setOnClickListener(null);
    vipCardView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
