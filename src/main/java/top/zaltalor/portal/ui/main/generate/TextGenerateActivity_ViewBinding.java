/*
 * Wires the text screen's layout to its activity. The constructor fills the input, banner ad and
 * ad container fields, and routes back and generate clicks through debouncing listeners to the
 * activity's onClick. Those two views are kept so unbind can detach their listeners after nulling
 * the fields. A second unbind call throws.
 */
package top.zaltalor.portal.ui.main.generate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import top.zaltalor.portal.R;

public class TextGenerateActivity_ViewBinding implements Unbinder {
    private TextGenerateActivity target;

    private View view7f08007e;

    private View view7f080153;

    /**
     * Throws if any of the five ids is missing from source or has the wrong view class, so the
     * text layout must define all of them.
     */
    @UiThread
    public TextGenerateActivity_ViewBinding(final TextGenerateActivity target, View source) {
        this.target = target;

        View view;
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        view7f08007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.generateView, "method 'onClick'");
        view7f080153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TextGenerateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so calling unbind again trips the guard instead of touching the
        // already-cleared click views.
        this.target = null;

        target.input = null;
        target.adView = null;
        target.infoAdContainer = null;

        this.view7f08007e.setOnClickListener(null);
        this.view7f08007e = null;
        this.view7f080153.setOnClickListener(null);
        this.view7f080153 = null;
    }
}
