package top.zaltalor.portal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Clicks a view wired by a _ViewBinding. Its listener drops every click until the main looper has
 * run once after the last one, and a test that ended without idling leaves them all off for the
 * next test; so this switches them back on, clicks, and lets the looper run.
 */
public final class BoundClicks {

    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
