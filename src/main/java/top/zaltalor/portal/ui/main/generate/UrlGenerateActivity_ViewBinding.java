package top.zaltalor.portal.ui.main.generate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Binds UrlGenerateActivity's input and ad views and six click targets, all routed to its onClick.
 * An id without a case there does nothing when tapped.
 */
public class UrlGenerateActivity_ViewBinding implements Unbinder {
    private UrlGenerateActivity target;

    private View view7f08007e;

    private View view7f080153;

    private View view7f080168;

    private View view7f080169;

    private View view7f08035a;

    private View view7f0800d4;

    /**
     * All six ids must exist in the layout. findRequiredView throws at the first missing one, and
     * the listeners already attached stay in place.
     */
    @UiThread
    public UrlGenerateActivity_ViewBinding(final UrlGenerateActivity target, View source) {
        this.target = target;

        View view;
        target.input = Utils.findRequiredViewAsType(source, 2131231101, "field 'input'", EditText.class);
        target.adView = Utils.findRequiredViewAsType(source, 2131230804, "field 'adView'", AdView.class);
        target.infoAdContainer = Utils.findRequiredViewAsType(source, 2131231100, "field 'infoAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131230846, "method 'onClick'");
        view7f08007e = view;
        // Debounced: a second tap on any bound view before the shared reset is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231059, "method 'onClick'");
        view7f080153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231080, "method 'onClick'");
        view7f080168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231081, "method 'onClick'");
        view7f080169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231578, "method 'onClick'");
        view7f08035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230932, "method 'onClick'");
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Single use: a second call throws. Clears the three fields, then detaches and drops all six
     * click views.
     */
    @Override
    public void unbind() {
        UrlGenerateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.input = null;
        target.adView = null;
        target.infoAdContainer = null;

        this.view7f08007e.setOnClickListener(null);
        this.view7f08007e = null;
        this.view7f080153.setOnClickListener(null);
        this.view7f080153 = null;
        this.view7f080168.setOnClickListener(null);
        this.view7f080168 = null;
        this.view7f080169.setOnClickListener(null);
        this.view7f080169 = null;
        this.view7f08035a.setOnClickListener(null);
        this.view7f08035a = null;
        this.view7f0800d4.setOnClickListener(null);
        this.view7f0800d4 = null;
    }
}
