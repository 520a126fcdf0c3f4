/*
 * launch builds MainActivity from the launcher intent the package manager resolves, and the other
 * test classes start the app through it. The tests check the four tabs and their selection, with
 * one visible fragment in the container, and that a recreate keeps one fragment per tab.
 */
package top.zaltalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.ui.main.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        // The package name must be the app's own; for an unknown package this returns null.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("zzy.qrcode");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherStartsMainActivityWithFourTabsAndTheDatabase() {
        MainActivity activity = launch();
        assertNotNull(PortalApplication.getInstance().getDaoSession());
        int[] tabIds = {R.id.tab_home, R.id.tab_template, R.id.tab_history, R.id.tab_setting};
        for (int id : tabIds) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());

        // BoundClicks re-enables the debounced click and idles the looper afterwards, so the tab
        // switch is done before the checks.
        BoundClicks.click(activity.findViewById(R.id.tab_history));
        assertTrue(activity.findViewById(R.id.tab_history).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Glide's headless request fragment sits outside the container.
            if (fragment.getId() == R.id.main_container) {
                // Within the container, a fragment is visible exactly when it is the
                // HistoryFragment.
                assertEquals(fragment instanceof HistoryFragment, !fragment.isHidden());
                shown += fragment.isHidden() ? 0 : 1;
            }
        }
        // The count catches the case of no fragment in the container, which the loop alone would
        // pass.
        assertEquals(1, shown);
    }

    @Test
    public void aRestoredStartKeepsOneFragmentPerTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate saves and restores state, so the fragment manager brings back the four tab
        // fragments. A fresh set added on top would make this count eight.
        controller.recreate();
        int inContainer = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            inContainer += fragment.getId() == R.id.main_container ? 1 : 0;
        }
        assertEquals(4, inContainer);
    }
}
