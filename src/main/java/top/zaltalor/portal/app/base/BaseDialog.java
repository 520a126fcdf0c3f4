/*
 * Wraps an Android Dialog built from a layout resource. The constructor stores the context and
 * layout, reads the default display, and calls init. init inflates the layout, sets its minimum
 * width to the display width, and puts it in a non-cancelable dialog before calling bindViews and
 * then initWidgets. Because these hooks run inside the superclass constructor, the field
 * initializers of a subclass have not run yet when the hooks execute.
 */
package top.zaltalor.portal.app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import top.zaltalor.portal.R;

public abstract class BaseDialog {

    protected int layoutId;
    protected View contentView;
    protected Display display;
    protected Dialog dialog;
    protected Context context;
    protected DialogListener listener;

    public BaseDialog(Context context, int resId) {
        this.context = context;
        this.layoutId = resId;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
        init();
    }

    /**
     * 初始化资源
     */
    protected BaseDialog init() {

        contentView = LayoutInflater.from(context)
                .inflate(layoutId, null);
        // Makes the content at least as wide as the screen, so the dialog's style cannot shrink it
        // narrower.
        contentView.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.MyAlertDialog);
        dialog.setContentView(contentView);
        // Neither the back key nor a touch outside closes it, so a subclass must call dismiss
        // itself.
        dialog.setCancelable(false);
        bindViews(contentView);
        initWidgets();

        return this;
    }

    protected abstract void initWidgets();

    protected abstract void bindViews(View view);

    /**
     * 关闭对话框
     */
    public BaseDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    /**
     * 显示对话框
     */
    public BaseDialog show() {
        dialog.show();
        return this;
    }

    /**
     * Callback pair also used by BaseActivity with AdManager, where cancel triggers the retry with
     * the second ad slot.
     */
    public interface DialogListener {
        public void onConfirm();

        public void cancel();
    }
}
