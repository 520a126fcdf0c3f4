/*
 * Builds a LoadingDialog from a colour resource id.
 */
package top.zaltalor.portal.ad;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class LoadingDialogFactory {

    public static LoadingDialog create(Context context, int colorRes) {
        // The resource is resolved to an ARGB colour value before the dialog tints its spinner.
        return new LoadingDialog(context, ContextCompat.getColor(context, colorRes));
    }
}
