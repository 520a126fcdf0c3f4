/*
 * Fills BeautifyFontActivity's pager and indicator fields from views under source, and sends
 * clicks on the back and share buttons to the activity's onClick. unbind undoes all of it. A
 * missing view, or one of the wrong type, makes the constructor throw at once, with the field or
 * method name in the message.
 */
package top.zaltalor.portal.ui.main.v2.font;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import top.zaltalor.portal.R;

public class BeautifyFontActivity_ViewBinding implements Unbinder {
    private BeautifyFontActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners later.
     */
    private View backView;
    private View shareView;

    @UiThread
    public BeautifyFontActivity_ViewBinding(final BeautifyFontActivity target, View source) {
        this.target = target;

        View view;
        target.msgViewPager = Utils.findRequiredViewAsType(source, R.id.msg_viewpager, "field 'msgViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'",
                MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
        // so a quick double tap gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        shareView = view;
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
        BeautifyFontActivity target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgViewPager = null;
        target.magicIndicator = null;

        // Clearing the listeners drops the anonymous listeners, which hold the activity, from
        // views that may outlive it.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
