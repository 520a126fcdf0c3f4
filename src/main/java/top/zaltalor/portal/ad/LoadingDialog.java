package top.zaltalor.portal.ad;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import top.zaltalor.portal.R;

/**
 * A spinner in the app's dialog style, tinted with the given colour.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int color) {
        super(context, R.style.MyAlertDialog);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        setContentView(progressBar);
        setCancelable(false);
    }
}
