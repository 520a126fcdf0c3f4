/*
 * Shows the star_dialog layout as it stands: it binds no views, sets no click handlers, and its
 * callback setter returns null rather than the dialog.
 */
package top.zaltalor.portal.ui.dialog;

import android.content.Context;
import android.view.View;

import top.zaltalor.portal.app.base.BaseDialog;

import top.zaltalor.portal.R;

public class StarDialog extends BaseDialog {
    public StarDialog(Context context) {
        super(context, R.layout.star_dialog);
    }

    @Override
    protected void bindViews(View view) {

    }

    @Override
    protected void initWidgets() {

    }

    protected BaseDialog setDialogCallback(DialogListener callback) {
        return null;
    }
}
