/*
 * Hosts the generate fragment inside the main activity and checks which activity each tile starts.
 * Tile ids and expected activity classes are paired by array index. After each click the main
 * looper is idled, and only then is the started intent read.
 */
package top.zaltalor.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.ui.main.generate.BarCodeGenerateActivity;
import top.zaltalor.portal.ui.main.generate.ContactGenerateActivity;
import top.zaltalor.portal.ui.main.generate.EmailGenerateActivity;
import top.zaltalor.portal.ui.main.generate.PhoneGenerateActivity;
import top.zaltalor.portal.ui.main.generate.SmsGenerateActivity;
import top.zaltalor.portal.ui.main.generate.TextGenerateActivity;
import top.zaltalor.portal.ui.main.generate.UrlGenerateActivity;
import top.zaltalor.portal.ui.main.generate.WifiGenerateActivity;

@RunWith(RobolectricTestRunner.class)
public class GenerateFragmentTest {

    @Test
    public void hostedInMainActivityEachTileOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GenerateFragment fragment = new GenerateFragment();
        // commitNow runs the transaction synchronously, so getView below already returns the
        // fragment's view instead of waiting for a later looper turn.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commitNow();
        // Both arrays must keep the same length and order, because entry i of screens is the
        // activity expected from tile i.
        int[] tiles = {R.id.scan, R.id.text, R.id.url, R.id.wifi, R.id.contact, R.id.phone, R.id.email, R.id.sms, R.id.barCode};
        Class<?>[] screens = {ScanActivity.class, TextGenerateActivity.class, UrlGenerateActivity.class,
                WifiGenerateActivity.class, ContactGenerateActivity.class, PhoneGenerateActivity.class,
                EmailGenerateActivity.class, SmsGenerateActivity.class, BarCodeGenerateActivity.class};
        View root = fragment.getView();
        for (int i = 0; i < tiles.length; i++) {
            root.findViewById(tiles[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
