/*
 * Shows the user-agreement prompt as a plain Dialog assembled here instead of through a base
 * class, with screen-wide content and tappable links. The constructor only reads the default
 * display; builder inflates the layout, creates the dialog with the MyAlertDialog style, binds the
 * views and wires the buttons, and every public method returns this for chaining. Both buttons
 * report to a Callback, ok or no, and neither dismisses the dialog, so the caller decides when to
 * call dismiss.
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

import top.zaltalor.portal.util.NearbyUpdateUIHelper;

import top.zaltalor.portal.R;

/**
 * Standalone Dialog wrapper for the user-agreement prompt. builder() must run before show, dismiss or
 * setCancelable, because those use the dialog it creates.
 */
public class UserProtocolTipDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    TextView title;
    TextView content;
    TextView cancel;
    TextView ok;

    public UserProtocolTipDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public UserProtocolTipDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_user_agree_tip, null);
        // Setting the minimum width to the display width keeps the content from shrinking to fit
        // its text; display was read in the constructor.
        view.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.MyAlertDialog);
        dialog.setContentView(view);
        initView(view);
        // initView has to run first, because initListener attaches handlers to the buttons it
        // looks up.
        initListener();
        return this;
    }

    private void initListener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps on either button do nothing.
                if (callback != null) {
                    callback.no();
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.ok();
                }
            }
        });
    }

    /**
     * Read when a button is clicked, not when the handlers are attached, so setListener works
     * whether it is called before or after builder.
     */
    private Callback callback;

    public UserProtocolTipDialog setListener(Callback callback) {
        this.callback = callback;
        return this;
    }

    private void initView(View view) {
        ok = view.findViewById(R.id.ok);
        cancel = view.findViewById(R.id.cancel);
        content = view.findViewById(R.id.content);
        content.setText(NearbyUpdateUIHelper.getAgreeProtocolContent());
        // LinkMovementMethod makes link spans in the agreement text respond to taps; without it
        // they would render but not click.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public UserProtocolTipDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public UserProtocolTipDialog show() {
        dialog.show();
        return this;
    }

    public UserProtocolTipDialog dismiss(){
        dialog.dismiss();
        return this;
    }


    public interface Callback {
        void ok();
        void no();
    }




}
