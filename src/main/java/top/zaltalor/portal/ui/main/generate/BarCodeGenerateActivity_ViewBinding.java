/*
 * Connects BarCodeGenerateActivity's annotated fields and click handler to views in its inflated
 * layout. The constructor finds each required view, assigns it to the target's field, and attaches
 * debounced listeners that send taps on the barcode, back and generate views to target.onClick.
 * unbind reverses this by nulling the target's fields and detaching the listeners, and it may be
 * called only once.
 */
package top.zaltalor.portal.ui.main.generate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;

public class BarCodeGenerateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a binding that has already been
     * released.
     */
    private BarCodeGenerateActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View barcodeView;

    private View backView;

    private View generateView;

    @UiThread
    public BarCodeGenerateActivity_ViewBinding(final BarCodeGenerateActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the member in the error raised when the view is missing or
        // has the wrong type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        // The barcode view is both a field and a click source, so it is found once, cast for the
        // field, and given a listener.
        view = Utils.findRequiredView(source, R.id.barcode, "field 'barcode' and method 'onClick'");
        target.barcode = Utils.castView(view, R.id.barcode, "field 'barcode'", ImageView.class);
        barcodeView = view;
        // The debouncing listener keeps quick repeat taps from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.generateView, "method 'onClick'");
        generateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BarCodeGenerateActivity target = this.target;
        // A second unbind fails here instead of calling methods on views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a later unbind fails fast.
        this.target = null;

        target.content = null;
        target.barcode = null;
        target.adView = null;
        target.infoAdContainer = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        barcodeView.setOnClickListener(null);
        barcodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        generateView.setOnClickListener(null);
        generateView = null;
    }
}
