/*
 * Wires the URL screen's layout to its activity. The constructor fills the input, banner ad and ad
 * container fields and attaches debouncing listeners to six click views: back, generate and the
 * four shortcut buttons. Every listener forwards to the activity's onClick, which tells them apart
 * by view id. Each click view is kept in its own field so that unbind can remove its listener.
 * unbind also nulls the three activity fields and throws on a second call.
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

public class UrlGenerateActivity_ViewBinding implements Unbinder {
    private UrlGenerateActivity target;

    private View view7f08007e;

    private View view7f080153;

    private View view7f080168;

    private View view7f080169;

    private View view7f08035a;

    private View view7f0800d4;

    /**
     * Throws if any of the nine ids is missing from source or has the wrong view class, so the URL
     * layout must define all of them, including the four shortcut buttons.
     */
    @UiThread
    public UrlGenerateActivity_ViewBinding(final UrlGenerateActivity target, View source) {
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
        // The http, https, www and com views only edit the input inside onClick. They are bound
        // for clicks alone, and the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.http, "method 'onClick'");
        view7f080168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.https, "method 'onClick'");
        view7f080169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.www, "method 'onClick'");
        view7f08035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.com, "method 'onClick'");
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UrlGenerateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the resets below, so any later unbind call fails at the guard.
        this.target = null;

        target.input = null;
        target.adView = null;
        target.infoAdContainer = null;

        // All six click views are released, matching the six registered in the constructor. A
        // click view added there without a line here would keep its listener.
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
