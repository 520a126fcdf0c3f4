/*
 * Connects the QR code result screen's layout to its activity. The constructor looks up each
 * required view in the source hierarchy and stores the widgets in the activity's fields. It also
 * attaches a debouncing click listener to every clickable view, each forwarding to the activity's
 * single onClick handler. Each clickable view is kept in its own field here so that unbind can
 * later detach its listener. Binding runs on the UI thread once the layout exists, and unbind may
 * run only once: it nulls the activity's view fields and removes every listener, leaving this
 * object holding no views.
 */
package top.zaltalor.portal.ui.main.generate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import top.zaltalor.portal.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QrCodeResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private QrCodeResultActivity target;

    // Click targets, named after the hex form of their view ids.
    private View view7f080057;

    private View view7f08007e;

    private View view7f08025e;

    private View view7f080290;

    private View view7f0800d0;

    private View view7f0800d3;

    private View view7f080081;

    private View view7f08014d;

    private View view7f080069;

    private View view7f08006a;

    private View view7f080058;

    private View view7f0802ed;

    private View view7f080060;

    private View view7f0801ac;

    private View view7f08005f;

    private View view7f08021c;

    private View view7f08008d;

    private View view7f080090;

    private View view7f080065;

    private View view7f0802dc;

    private View view7f0802b0;

    private View view7f08025f;

    private View view7f0801cc;

    /**
     * Any id missing from source, or a view of an unexpected class, makes the lookup helpers
     * throw. The layout must therefore contain every id referenced below. The quoted description
     * strings only feed those error messages.
     */
    @UiThread
    public QrCodeResultActivity_ViewBinding(final QrCodeResultActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each click target. It holds the looked-up view just long
        // enough to store it in its field and attach the listener.
        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'img'", ImageView.class);
        target.colorBox = Utils.findRequiredViewAsType(source, R.id.colorBox, "field 'colorBox'", LinearLayout.class);
        target.addtextBox = Utils.findRequiredViewAsType(source, R.id.addtextBox, "field 'addtextBox'", LinearLayout.class);
        target.addlogoBox = Utils.findRequiredViewAsType(source, R.id.addlogoBox, "field 'addlogoBox'", LinearLayout.class);
        target.baseimageBox = Utils.findRequiredViewAsType(source, R.id.baseimageBox, "field 'baseimageBox'", LinearLayout.class);
        target.addtemplateBox = Utils.findRequiredViewAsType(source, R.id.addtemplateBox, "field 'addtemplateBox'", RelativeLayout.class);
        // tabGroup and the five radio buttons are bound only as fields. No checked-change handling
        // is attached here, so the activity sets that up itself if needed.
        target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tabGroup, "field 'tabGroup'", RadioGroup.class);
        target.colorBtn = Utils.findRequiredViewAsType(source, R.id.colorBtn, "field 'colorBtn'", RadioButton.class);
        target.addtextBtn = Utils.findRequiredViewAsType(source, R.id.addtextBtn, "field 'addtextBtn'", RadioButton.class);
        // logoBtn is filled from the view with id item_img, not an id matching its name, so
        // changing that id in the layout affects this field.
        target.logoBtn = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'logoBtn'", RadioButton.class);
        target.baseimgBtn = Utils.findRequiredViewAsType(source, R.id.baseimgBtn, "field 'baseimgBtn'", RadioButton.class);
        target.templateBtn = Utils.findRequiredViewAsType(source, R.id.templateBtn, "field 'templateBtn'", RadioButton.class);
        // Five RecyclerViews are bound as plain fields. Adapters and layout managers are not
        // touched here.
        target.colorSelectRv = Utils.findRequiredViewAsType(source, R.id.colorSelectRv, "field 'colorSelectRv'", RecyclerView.class);
        target.addcolorSelectRv = Utils.findRequiredViewAsType(source, R.id.addcolorSelectRv, "field 'addcolorSelectRv'", RecyclerView.class);
        target.addlogoSelectRv = Utils.findRequiredViewAsType(source, R.id.addlogoSelectRv, "field 'addlogoSelectRv'", RecyclerView.class);
        target.baseimageSelectRv = Utils.findRequiredViewAsType(source, R.id.baseimageSelectRv, "field 'baseimageSelectRv'", RecyclerView.class);
        target.addtemplateSelectRv = Utils.findRequiredViewAsType(source, R.id.addtemplateSelectRv, "field 'addtemplateSelectRv'", RecyclerView.class);
        target.addTextInput = Utils.findRequiredViewAsType(source, R.id.addTextInput, "field 'addTextInput'", EditText.class);
        // addTextOk is both a field and a click target. The view is fetched untyped first, then
        // cast separately for the field, and the same reference is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.addTextOk, "field 'addTextOk' and method 'onClick'");
        target.addTextOk = Utils.castView(view, R.id.addTextOk, "field 'addTextOk'", TextView.class);
        view7f080057 = view;
        // Every listener only forwards to target.onClick, so the activity tells buttons apart by
        // view id. The debouncing base class drops rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addcolorInputbox = Utils.findRequiredViewAsType(source, R.id.addcolorInputbox, "field 'addcolorInputbox'", LinearLayout.class);
        // left and top are bound only as text fields with no listener, so the activity reads their
        // contents directly when it needs them.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", EditText.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", EditText.class);
        // From here on, views are bound only for clicks and the activity has no field for them.
        // The reference stored here is the sole handle unbind uses to detach the listener.
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        view7f08007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        view7f08025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
        view7f080290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.colorRestore, "method 'onClick'");
        view7f0800d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.colorClose, "method 'onClick'");
        view7f0800d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgColorBtn, "method 'onClick'");
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fgColorBtn, "method 'onClick'");
        view7f08014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addtextRestore, "method 'onClick'");
        view7f080069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addtextClose, "method 'onClick'");
        view7f08006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addcolorInput, "method 'onClick'");
        view7f080058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textColorBtn, "method 'onClick'");
        view7f0802ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addlogoRestore, "method 'onClick'");
        view7f080060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logoClose, "method 'onClick'");
        view7f0801ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addlogoReset, "method 'onClick'");
        view7f08005f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logoAlbum, "method 'onClick'");
        view7f08021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.baseimageRestore, "method 'onClick'");
        view7f08008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.baseimageClose, "method 'onClick'");
        view7f080090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addtemplateRestore, "method 'onClick'");
        view7f080065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.templateClose, "method 'onClick'");
        view7f0802dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
        view7f0802b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveImg, "method 'onClick'");
        view7f08025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last click target. A new clickable view needs a field, a block like this
        // one, and matching lines in unbind, or its listener is never removed.
        view = Utils.findRequiredView(source, R.id.merge, "method 'onClick'");
        view7f0801cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the binding. The anonymous listeners capture target, so removing them breaks the
     * path from the views back to the activity, and nulling the fields breaks the path from the
     * activity to the views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared while the activity's fields below
        // are still reachable.
        QrCodeResultActivity target = this.target;
        // A second call finds target already null and fails fast instead of dereferencing null
        // click-view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field is reset, so the guard above trips on every later call, even if
        // this call throws partway through.
        this.target = null;

        // After this point, any activity code that reads these fields sees null.
        target.img = null;
        target.colorBox = null;
        target.addtextBox = null;
        target.addlogoBox = null;
        target.baseimageBox = null;
        target.addtemplateBox = null;
        target.tabGroup = null;
        target.colorBtn = null;
        target.addtextBtn = null;
        target.logoBtn = null;
        target.baseimgBtn = null;
        target.templateBtn = null;
        target.colorSelectRv = null;
        target.addcolorSelectRv = null;
        target.addlogoSelectRv = null;
        target.baseimageSelectRv = null;
        target.addtemplateSelectRv = null;
        target.addTextInput = null;
        target.addTextOk = null;
        target.addcolorInputbox = null;
        target.left = null;
        target.top = null;

        // Each stored click view loses its listener and then its reference. A click target left
        // out of this list would keep forwarding clicks to the activity.
        this.view7f080057.setOnClickListener(null);
        this.view7f080057 = null;
        this.view7f08007e.setOnClickListener(null);
        this.view7f08007e = null;
        this.view7f08025e.setOnClickListener(null);
        this.view7f08025e = null;
        this.view7f080290.setOnClickListener(null);
        this.view7f080290 = null;
        this.view7f0800d0.setOnClickListener(null);
        this.view7f0800d0 = null;
        this.view7f0800d3.setOnClickListener(null);
        this.view7f0800d3 = null;
        this.view7f080081.setOnClickListener(null);
        this.view7f080081 = null;
        this.view7f08014d.setOnClickListener(null);
        this.view7f08014d = null;
        this.view7f080069.setOnClickListener(null);
        this.view7f080069 = null;
        this.view7f08006a.setOnClickListener(null);
        this.view7f08006a = null;
        this.view7f080058.setOnClickListener(null);
        this.view7f080058 = null;
        this.view7f0802ed.setOnClickListener(null);
        this.view7f0802ed = null;
        this.view7f080060.setOnClickListener(null);
        this.view7f080060 = null;
        this.view7f0801ac.setOnClickListener(null);
        this.view7f0801ac = null;
        this.view7f08005f.setOnClickListener(null);
        this.view7f08005f = null;
        this.view7f08021c.setOnClickListener(null);
        this.view7f08021c = null;
        this.view7f08008d.setOnClickListener(null);
        this.view7f08008d = null;
        this.view7f080090.setOnClickListener(null);
        this.view7f080090 = null;
        this.view7f080065.setOnClickListener(null);
        this.view7f080065 = null;
        this.view7f0802dc.setOnClickListener(null);
        this.view7f0802dc = null;
        this.view7f0802b0.setOnClickListener(null);
        this.view7f0802b0 = null;
        this.view7f08025f.setOnClickListener(null);
        this.view7f08025f = null;
        this.view7f0801cc.setOnClickListener(null);
        this.view7f0801cc = null;
    }
}
