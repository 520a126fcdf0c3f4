/*
 * Connects ContactGenerateActivity's annotated fields and click handler to views in its layout.
 * The constructor binds the seven input fields and the two ad views, then attaches debounced
 * listeners that send taps on the back and generate views to target.onClick. unbind nulls those
 * fields, detaches both listeners, and throws if it is called again.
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

public class ContactGenerateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null.
     */
    private ContactGenerateActivity target;

    /**
     * The two clickable views are stored only so that unbind can remove their listeners.
     */
    private View backView;

    private View generateView;

    @UiThread
    public ContactGenerateActivity_ViewBinding(final ContactGenerateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the layout lacks the view or the
        // view has a different type.
        target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", EditText.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        backView = view;
        // Debounced, so that a fast double tap does not trigger generate, and its database insert,
        // twice.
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
        ContactGenerateActivity target = this.target;
        // A repeated unbind is rejected here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.fullName = null;
        target.title = null;
        target.company = null;
        target.phone = null;
        target.email = null;
        target.address = null;
        target.website = null;
        target.adView = null;
        target.infoAdContainer = null;

        // Removing the listeners releases their captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
        generateView.setOnClickListener(null);
        generateView = null;
    }
}
