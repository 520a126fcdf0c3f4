/*
 * Wires the SMS screen's layout to its activity. The constructor fills the phone, message, banner
 * ad and ad container fields. It routes clicks on the back and generate views to the activity's
 * onClick through debouncing listeners. The two click views are kept here so that unbind can
 * detach their listeners. unbind also nulls the four fields and throws on a second call.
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

public class SmsGenerateActivity_ViewBinding implements Unbinder {
    private SmsGenerateActivity target;

    private View view7f08007e;

    private View view7f080153;

    /**
     * Throws if any of the six ids is missing from source or belongs to a view of the wrong class,
     * so the SMS layout must define all of them.
     */
    @UiThread
    public SmsGenerateActivity_ViewBinding(final SmsGenerateActivity target, View source) {
        this.target = target;

        View view;
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.sms = Utils.findRequiredViewAsType(source, R.id.sms, "field 'sms'", EditText.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.infoAdContainer = Utils.findRequiredViewAsType(source, R.id.info_ad_container, "field 'infoAdContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        view7f08007e = view;
        // Both listeners call the same onClick, which separates back from generate by the clicked
        // view's id.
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
        SmsGenerateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated call hits the guard above rather than the
        // click-view fields nulled below.
        this.target = null;

        target.phone = null;
        target.sms = null;
        target.adView = null;
        target.infoAdContainer = null;

        this.view7f08007e.setOnClickListener(null);
        this.view7f08007e = null;
        this.view7f080153.setOnClickListener(null);
        this.view7f080153 = null;
    }
}
