/*
 * Wires WelcomeActivity's layout to its fields: the constructor looks up five views by id in the
 * source view, stores them into the activity, and routes clicks on three of them to the activity's
 * onClick. unbind clears the target and those fields and may run only once per binding.
 */
package top.zaltalor.portal.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;
import top.zaltalor.portal.view.CancelEditText;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View welcomeLoginView;
  private View welcomeProtocolView;
  private View isvisiablePwView;

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field and method in that message; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.welcomeLogin, "field 'welcomeLogin' and method 'onClick'");
    target.welcomeLogin = Utils.castView(view, R.id.welcomeLogin, "field 'welcomeLogin'", Button.class);
    welcomeLoginView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a re-enable
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcomeProtocol, "field 'welcomeProtocol' and method 'onClick'");
    target.welcomeProtocol = Utils.castView(view, R.id.welcomeProtocol, "field 'welcomeProtocol'", TextView.class);
    welcomeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isvisiablePw, "field 'isvisiablePw' and method 'onClick'");
    target.isvisiablePw = Utils.castView(view, R.id.isvisiablePw, "field 'isvisiablePw'", ImageView.class);
    isvisiablePwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text fields have no click handling, so each is looked up and type-checked in one
    // call.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.loginName, "field 'loginName'", CancelEditText.class);
    target.loginPasswd = Utils.findRequiredViewAsType(source, R.id.loginPasswd, "field 'loginPasswd'", CancelEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeLogin = null;
    target.welcomeProtocol = null;
    target.isvisiablePw = null;
    target.loginName = null;
    target.loginPasswd = null;
  }
}
