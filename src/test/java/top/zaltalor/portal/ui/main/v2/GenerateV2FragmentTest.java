/*
 * Launches MainActivity and checks the generate home. The banner, the eight hot templates and five
 * shortcut buttons must each start the expected screen. Template taps are checked by reading the
 * TemplateVO name from the EXT_DATA_VO extra of the TemplateDetailActivity intent. The second case
 * seeds the status preferences with a click count of twelve, expects a rating dialog right after
 * launch, and checks that its confirm button opens the market page and dismisses the dialog.
 */
package top.zaltalor.portal.ui.main.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.ui.main.ScanActivity;
import top.zaltalor.portal.ui.main.v2.font.BeautifyFontActivity;
import top.zaltalor.portal.ui.main.v2.generate.SelectTypeActivity;
import top.zaltalor.portal.ui.main.v2.help.HelpCenterActivity;
import top.zaltalor.portal.ui.main.v2.scan.BeautifyScanActivity;
import top.zaltalor.portal.ui.main.v2.template.TemplateDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class GenerateV2FragmentTest {

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets anything posted to the main looper during setup run before the test looks up
        // views or dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks, lets the click debouncer re-enable itself and returns the started screen. */
    private static Intent click(MainActivity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails the test unless the intent targets TemplateDetailActivity, then returns the name of
     * the TemplateVO it carries.
     */
    private static String templateOf(Intent intent) {
        assertEquals(TemplateDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((TemplateVO) intent.getParcelableExtra("EXT_DATA_VO")).getName();
    }

    @Test
    public void homeShowsBannerAndEightTemplatesAndEachButtonOpensItsScreen() {
        MainActivity activity = launch();
        // The banner's first child is taken as its pager, and the pager's first child as the page
        // shown first; tapping it must open love_3.
        ViewGroup bannerPager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals("love_3", templateOf(click(activity, bannerPager.getChildAt(0))));

        RecyclerView list = activity.findViewById(R.id.hot_template_list);
        assertEquals(8, list.getAdapter().getItemCount());
        // getChildAt indexes laid-out rows, so this relies on all eight rows being laid out. Rows
        // 0 and 7 are the first and last templates.
        assertEquals("love_1", templateOf(click(activity, list.getChildAt(0))));
        assertEquals("个性_9", templateOf(click(activity, list.getChildAt(7))));

        // buttons and screens are parallel arrays: button i must start screens[i], so the two
        // arrays must stay in step when either changes.
        int[] buttons = {R.id.scan_btn, R.id.select_type_btn, R.id.beautify_scan_btn, R.id.beautify_font_btn, R.id.help_btn};
        Class<?>[] screens = {ScanActivity.class, SelectTypeActivity.class, BeautifyScanActivity.class, BeautifyFontActivity.class, HelpCenterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), click(activity, activity.findViewById(buttons[i])).getComponent().getClassName());
        }
    }

    @Test
    public void ratingDialogShowsAtTwelveClicksAndConfirmOpensTheMarket() {
        // commit writes synchronously, so the count of 12 is stored before MainActivity is built
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("status", Context.MODE_PRIVATE)
                .edit().putInt("CLICK_BTN_TIME", 12).commit();
        MainActivity activity = launch();
        // getLatestDialog returns the newest dialog shown, so the rating dialog must be the last
        // one opened during launch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        Intent market = click(activity, dialog.findViewById(R.id.ok));
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=zzy.qrcode", market.getDataString());
        assertFalse(dialog.isShowing());
    }
}
