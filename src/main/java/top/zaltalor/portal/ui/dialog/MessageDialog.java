/*
 * Wraps a platform Dialog with confirm and cancel buttons that forward presses to an optional
 * callback. create() inflates the layout, builds the Dialog and binds the buttons, so it has to
 * run before show() or dismiss(). The setters return this for chaining. Neither button closes the
 * dialog on its own, so the callback decides when to call dismiss().
 */
package top.zaltalor.portal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import top.zaltalor.portal.R;

public class MessageDialog {
  private Context context;
  private Dialog dialog;
  private Display display;
  private MessageDialog.MessageDialogCallback callback;

  TextView confirmButton;
  TextView cancelButton;
  TextView contentView;

  public MessageDialog(Context context) {
    this.context = context;
    WindowManager windowManager =
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    // Kept for create(), which widens the content view to this display's width.
    display = windowManager.getDefaultDisplay();
  }

  private void bindListeners() {
    cancelButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        // When no callback is set, the press does nothing.
        if (callback != null)
          callback.onCancel();
      }
    });

    confirmButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        if (callback != null)
          callback.onConfirm();
      }
    });
  }

  private void initViews(View view) {
    confirmButton = view.findViewById(R.id.ok);
    cancelButton = view.findViewById(R.id.cancel);
    contentView = view.findViewById(R.id.content);
  }

  public MessageDialog create() {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
    // Makes the content view at least as wide as the display.
    view.setMinimumWidth(display.getWidth());

    dialog = new Dialog(context, R.style.MyAlertDialog);
    dialog.setContentView(view);
    // initViews finds the buttons that bindListeners then uses, so this order is required.
    initViews(view);
    bindListeners();

    return this;
  }

  public MessageDialog dismiss() {
    dialog.dismiss();
    return this;
  }

  /**
   * Can be called before or after create(), because the handlers read the field only when a button
   * is pressed.
   */
  public MessageDialog setCallback(MessageDialog.MessageDialogCallback callback) {
    this.callback = callback;
    return this;
  }

  public MessageDialog show() {
    dialog.show();
    return this;
  }

  public interface MessageDialogCallback {
    void onConfirm();

    void onCancel();
  }
}
