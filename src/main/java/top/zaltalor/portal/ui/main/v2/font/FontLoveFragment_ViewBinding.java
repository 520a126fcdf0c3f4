/*
 * Fills FontLoveFragment's card panel, ad view and ad container fields from views under source,
 * and routes clicks on add, generate and copy to the fragment's onClick, which switches on view
 * id. unbind reverses each assignment and listener. A view that is absent or of the wrong type
 * makes construction fail at once, with the field or method name in the message.
 */
package top.zaltalor.portal.ui.main.v2.font;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.view.CardSlidePanel;

public class FontLoveFragment_ViewBinding implements Unbinder {
    private FontLoveFragment target;

    /**
     * Kept only so that unbind can remove the listeners it set on these views.
     */
    private View resetView;
    private View generateView;
    private View copyView;

    @UiThread
    public FontLoveFragment_ViewBinding(final FontLoveFragment target, View source) {
        this.target = target;

        View view;
        target.cardSlidePanel = Utils.findRequiredViewAsType(source, R.id.card_slide_panel, "field 'cardSlidePanel'",
                CardSlidePanel.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'infoAdContainer'",
                FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        resetView = view;
        // The debounced listener swallows a repeat click that arrives before it re-enables itself,
        // so fast double taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.generate, "method 'onClick'");
        generateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FontLoveFragment target = this.target;
        // Unbinding twice throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no views after unbinding. Any later
        // access gives a NullPointerException.
        target.cardSlidePanel = null;
        target.adView = null;
        target.infoAdContainer = null;

        // Each listener captured the fragment, so removing them stops the views from keeping it
        // alive.
        resetView.setOnClickListener(null);
        resetView = null;
        generateView.setOnClickListener(null);
        generateView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
