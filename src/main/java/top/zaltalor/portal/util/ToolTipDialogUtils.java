package top.zaltalor.portal.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import top.zaltalor.portal.app.PortalApplication;

import zzy.qrcode.R;

public class ToolTipDialogUtils {
    /**
     * Shows a centred toast using the toast_view layout. Duration should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToolTip(Context context, String message, int duration) {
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
     * Uses the application context, so it can be called without an Activity. The duration is
     * always short.
     */
    public static void showToolTip(String message) {
        Toast toast = new Toast(PortalApplication.getContext());

        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(PortalApplication.getContext()).inflate(R.layout.toast_view, null);
        TextView msg = view.findViewById(R.id.tv_message_toast);
        msg.setText(message);
        toast.setView(view);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
