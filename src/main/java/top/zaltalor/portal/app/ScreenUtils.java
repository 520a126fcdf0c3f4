/*
 * Converts between density-independent pixels and physical pixels using the display density from
 * the context's resources.
 */
package top.zaltalor.portal.app;

import android.content.Context;

public class ScreenUtils {

    public static int dpToPx(Context context, float value) {
        final float scale = context.getResources()
                .getDisplayMetrics()
                .density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (value * scale + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources()
                .getDisplayMetrics().density;
        if (density <= 0) {
            density = 1.0f;
        }
        // The result is not truncated, e.g. 1080 px at density 2.75 gives 392.7 + 0.5 = 393.2; a
        // density of zero or less is treated as 1.
        return context.getResources()
                .getDisplayMetrics().widthPixels / density + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext()
                .getResources()
                .getDisplayMetrics().widthPixels;
    }
}
