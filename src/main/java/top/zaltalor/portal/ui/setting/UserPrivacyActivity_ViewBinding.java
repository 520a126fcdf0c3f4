/*
 * Fills UserPrivacyActivity's text, back container and WebView fields from the given source view.
 * unbind nulls those fields and then forgets the activity, so a second unbind throws
 * IllegalStateException.
 */
package top.zaltalor.portal.ui.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.zaltalor.portal.R;

/**
 * Binds UserPrivacyActivity's three view fields. The back listener is set by the activity itself.
 */
public class UserPrivacyActivity_ViewBinding implements Unbinder {
  private UserPrivacyActivity target;

  @UiThread
  public UserPrivacyActivity_ViewBinding(UserPrivacyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no view with this id, so a renamed or
    // removed id fails at bind time rather than leaving a null field.
    target.agreenText = Utils.findRequiredViewAsType(source, R.id.agreenText, "field 'agreenText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreenText = null;
    target.back = null;
    target.mWebView = null;
  }
}
