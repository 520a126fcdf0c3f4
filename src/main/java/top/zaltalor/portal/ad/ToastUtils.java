/*
 * Shows a centred toast whose body is the custom toast_view layout, with the message placed in its
 * tv_message_toast text view. One overload takes the caller's context and duration, and the other
 * uses the application context and a short duration.
 */
package top.zaltalor.portal.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import top.zaltalor.portal.app.PortalApplication;

import top.zaltalor.portal.R;

public class ToastUtils {
    public static void show(Context context, String message, int duration) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView msg = view.findViewById(R.id.tv_message_toast);
        msg.setText(message);
        toast.setView(view);

        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Usable without an Activity at hand, because both the Toast and the inflater come from the
     * application context.
     */
    public static void show(String message) {
        Toast toast = new Toast(PortalApplication.getAppContext());

        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(PortalApplication.getAppContext()).inflate(R.layout.toast_view, null);
        TextView msg = view.findViewById(R.id.tv_message_toast);
        msg.setText(message);
        toast.setView(view);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
