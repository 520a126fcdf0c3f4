/*
 * Connects PhoneGenerateActivity's phone field, ad views and click handler to its layout. The
 * constructor finds each required view and attaches debounced listeners that route back and
 * generate taps to target.onClick. unbind nulls the fields, removes the listeners, and throws when
 * called twice.
 */
package top.zaltalor.portal.ui.main.generate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;

public class PhoneGenerateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind.
     */
    private PhoneGenerateActivity target;

    /**
     * Held only so that unbind can clear the listeners.
     */
    private View backView;

    private View generateView;

    @UiThread
    public PhoneGenerateActivity_ViewBinding(final PhoneGenerateActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view raises an error naming this field.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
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
        // Debouncing keeps a quick double tap from storing the number twice.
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
        PhoneGenerateActivity target = this.target;
        if (target == null) {
            // Rejects a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phone = null;
        target.adView = null;
        target.infoAdContainer = null;

        // Removing the listeners releases the activity they capture.
        backView.setOnClickListener(null);
        backView = null;
        generateView.setOnClickListener(null);
        generateView = null;
    }
}
