/*
 * Small helpers over Android system services, resources and intents: process and permission
 * lookup, locale check, status bar and screen sizes, market and share intents, and keyboard
 * hiding. None keeps state; screen sizes read the application context's display metrics.
 */
package top.zaltalor.portal.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.PortalApplication;
import zzy.qrcode.BuildConfig;

public class AppUtils {

    /**
     * The build's channel is its flavour, one of the Channel names.
     */
    public static String getChannelName() {
        return BuildConfig.FLAVOR;
    }

    /**
     * The name of the process with this pid, or null when it is not among the running ones.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only processes the ActivityManager reports as running are searched; the first one with a
        // matching pid gives the name.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isChineseLanguage() {
        // Only the language code is compared, so both zh_CN and zh_TW count as Chinese.
        return Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    public static int getStatusBarHeight(Context context) {
        // The system status_bar_height dimen is looked up by name; an id of 0 means it was not
        // found, and the height is then 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Opens this app's page in the app market.
     */
    public static void openAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context, such as the application, start the market screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到应用市场");
        }
    }

    /**
     * Sends the app's name and market link as text through the share chooser.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks every time, titled with the app name, instead of using a default share
        // target.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard whether it was opened implicitly or explicitly.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getScreenWidth() {
        // The sizes are in pixels for the current orientation, so width and height swap when the
        // screen rotates.
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics() {
        return PortalApplication.getAppContext().getResources().getDisplayMetrics();
    }
}
