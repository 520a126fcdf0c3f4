/*
 * Wraps a platform Dialog that shows the agreement text with clickable links and two buttons, and
 * forwards each button press to an optional callback. The underlying Dialog exists only after
 * create(), so create() must run before show(), dismiss() or setCancelable(). The callback can be
 * set at any time, because the click handlers read the field when clicked. Neither button closes
 * the dialog itself, so the callback has to call dismiss().
 */
package top.zaltalor.portal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import top.zaltalor.portal.R;

import top.zaltalor.portal.util.NearbyUpdateUIHelper;

public class AgreementDialog {
  private Context context;
  private Dialog dialog;
  /**
   * Default display from the window manager, which create() reads to stretch the content view to
   * the screen width.
   */
  private Display display;
  private AgreementDialog.AgreementDialogCallback callback;

  TextView confirmButton;
  TextView cancelButton;
  TextView contentView;

  public AgreementDialog(Context context) {
    this.context = context;
    WindowManager windowManager =
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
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
    contentView.setText(NearbyUpdateUIHelper.getAgreeProtocolContent());
    // LinkMovementMethod makes the link spans in the content respond to taps.
    contentView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  public AgreementDialog create() {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
    // A minimum width equal to the display width makes the content span the whole screen.
    view.setMinimumWidth(display.getWidth());

    dialog = new Dialog(context, R.style.MyAlertDialog);
    dialog.setContentView(view);
    initViews(view);
    // Listeners are bound after initViews, because the buttons must be found first.
    bindListeners();

    return this;
  }

  public AgreementDialog dismiss() {
    dialog.dismiss();
    return this;
  }

  public AgreementDialog setCancelable(boolean cancelable) {
    dialog.setCancelable(cancelable);
    return this;
  }

  public AgreementDialog setCallback(AgreementDialog.AgreementDialogCallback callback) {
    this.callback = callback;
    return this;
  }

  public AgreementDialog show() {
    dialog.show();
    return this;
  }

  public interface AgreementDialogCallback {
    void onConfirm();

    void onCancel();
  }
}
