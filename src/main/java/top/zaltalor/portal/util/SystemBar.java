/*
 * Colours an Activity's status bar according to the API level. Below KITKAT nothing changes. On
 * KITKAT the status bar is made translucent and a SystemBarTintManager paints behind it. From
 * LOLLIPOP on, the window's status bar colour is set directly. The public overloads take a colour
 * resource id, or default to colorAccent, and resolve it to an ARGB value first.
 */
package top.zaltalor.portal.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import zzy.qrcode.R;

@SuppressWarnings("unused")
public class SystemBar {
    public static SystemBarTintManager setSystemBar(Activity activity, int color) {
        int colorValue = ContextCompat.getColor(activity, color);
        return SystemBar.setSystemBarInner(activity, colorValue);
    }

    public static SystemBarTintManager setSystemBar(Activity activity) {
        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        return SystemBar.setSystemBarInner(activity, color);
    }

    private static SystemBarTintManager setSystemBarInner(Activity activity, String color) {
        return setSystemBarInner(activity, Color.parseColor(color));
    }

    /**
     * Returns the tint manager only on KITKAT-level devices; on every other level the result is
     * null, so callers must check it before use.
     */
    private static SystemBarTintManager setSystemBarInner(Activity activity, int color) {
        SystemBarTintManager tintManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                WindowManager.LayoutParams winParams = window.getAttributes();
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(winParams);
                tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(color);
            } else {
                ViewGroup content = activity.findViewById(android.R.id.content);
                int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.clearFlags(flag);
                // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
                // so that setStatusBarColor takes effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                View mChildView = content.getChildAt(0);
                if (mChildView != null) {
                    // Makes the layout's root view pad itself for the status bar, so content is
                    // not drawn under it. This step is skipped when no content view has been set
                    // yet.
                    ViewCompat.setFitsSystemWindows(mChildView, true);
                }
            }
        }
        return tintManager;
    }
}
