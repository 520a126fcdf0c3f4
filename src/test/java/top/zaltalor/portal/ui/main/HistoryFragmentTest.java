/*
 * Fills the generate and scan history tables, opens the history tab of the main activity and
 * checks the two pages in its view pager. The tests cover row order, paging by ten with a pull-up
 * drag, reload on returning to the tab, the screen a row opens, and the empty view with retry.
 * Shared helpers find the nested page fragments, read row titles after scrolling them into view,
 * replay the drag gesture and read the custom toast text. Every test fills before opening the tab
 * except the empty-database one, which fills only after the empty view appears.
 */
package top.zaltalor.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.generate.BarCodeGenerateActivity;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.ui.main.history.BarCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.GenerateHistoryFragment;
import top.zaltalor.portal.ui.main.history.QrCodeDetailActivity;
import top.zaltalor.portal.ui.main.history.ScanHistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    /**
     * One fixed instant serves as both timestamps of every row, so the first test can predict the
     * formatted time a row shows.
     */
    private static final Date TIME = new Date(1700000000000L);

    /** 12 generated codes ("g1".."g12", g12 a bar code) and 2 scans ("s1" bar code, "s2" QR). */
    private static void fill() {
        // Rows go in oldest first, and the tests expect the newest insert on top, so g12 and s2
        // land at position 0.
        for (int i = 1; i <= 12; i++) {
            // Only the twelfth row is a bar code, which the row-tap test uses to reach the bar
            // code screen from the top generated row.
            GenerateQrCodeModel model = new GenerateQrCodeModel(null, i == 12 ? QrContentType.BARCODE.getCode()
                    : QrContentType.TEXT.getCode(), "g" + i, "g" + i, TIME, TIME);
            GenerateQrCodeDaoHelper.getInstance().insert(model);
        }
        ScanQrCodeDaoHelper.getInstance().insert(new ScanQrCodeModel(null, QrContentType.BARCODE.getCode(), "s1", "s1", TIME, TIME));
        ScanQrCodeDaoHelper.getInstance().insert(new ScanQrCodeModel(null, QrContentType.EXT.getCode(), "s2", "s2", TIME, TIME));
    }

    private static MainActivity openHistory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BoundClicks.click(activity.findViewById(R.id.tab_history));
        idle();
        return activity;
    }

    private static void idle() {
        // idleFor advances the paused main looper's clock by 100 ms and runs every task due in
        // that span, so work posted with a short delay also runs, unlike with a bare idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Pages are child fragments of a tab fragment, so the search goes one level into each
     * top-level fragment's child manager. It returns the first match, or null when no page of that
     * type is attached.
     */
    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.list);
    }

    private static String title(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is first scrolled into view and the looper idled.
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /** A finger drag from the bottom of the list upwards, after scrolling the list to its end. */
    public static void pullUp(Fragment page) {
        RecyclerView list = list(page);
        // The drag starts only after the list rests on its last row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View layout = page.getView().findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // The pointer moves up from y 400 to 150, 250 px in two steps 10 ms apart, and then lifts
        // at the final spot.
        int[] ys = {400, 300, 150};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, ys[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, ys[2], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, ys[2], 0));
        idle();
    }

    private static String toastText() {
        // Returns null when no toast was shown; otherwise the text comes from the toast's custom
        // view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast)).getText().toString();
    }

    @Test
    public void historyTabShowsTheScansFirstThenTheGeneratedTab() {
        fill();
        MainActivity activity = openHistory();
        ViewPager pager = activity.findViewById(R.id.msgViewPager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView scans = list(page(activity, ScanHistoryFragment.class));
        assertEquals(2, scans.getAdapter().getItemCount());
        assertEquals("s2", title(scans, 0));
        // Formatting TIME here with the default zone avoids hard-coding a zone-dependent string.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(TIME), ((TextView) scans
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).getText().toString());

        ArrayList<View> titles = new ArrayList<>();
        // Tab titles are found by their text inside the indicator; clicking the first match must
        // move the pager to its second page.
        activity.findViewById(R.id.magicIndicator).findViewsWithText(titles,
                activity.getString(R.string.generate_history), View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void generatePagePagesTenThenTwelveThenSaysNoMoreData() {
        fill();
        MainActivity activity = openHistory();
        ((ViewPager) activity.findViewById(R.id.msgViewPager)).setCurrentItem(1);
        idle();
        GenerateHistoryFragment page = page(activity, GenerateHistoryFragment.class);
        RecyclerView generated = list(page);
        // Only the first page loads at the start: positions 0 to 9 hold g12 down to g3.
        assertEquals(10, generated.getAdapter().getItemCount());
        assertEquals("g12", title(generated, 0));
        assertEquals("g3", title(generated, 9));

        pullUp(page);
        assertEquals(12, generated.getAdapter().getItemCount());
        assertEquals("g1", title(generated, 11));

        // The pull past the end gives the toast.
        pullUp(page);
        // Right after the gesture there is no toast yet; the test expects one only after another
        // second of looper time.
        assertNull(toastText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.no_more_data), toastText());
        assertEquals(12, generated.getAdapter().getItemCount());
    }

    @Test
    public void showingTheTabAgainReloadsItsRowsOnce() {
        fill();
        MainActivity activity = openHistory();
        // The pager is still on its first page, yet the generated page is already attached and can
        // be found and pulled.
        GenerateHistoryFragment page = page(activity, GenerateHistoryFragment.class);
        pullUp(page);
        BoundClicks.click(activity.findViewById(R.id.tab_home));
        GenerateQrCodeDaoHelper.getInstance().insert(new GenerateQrCodeModel(null, QrContentType.TEXT.getCode(), "g13", "g13", TIME, TIME));
        BoundClicks.click(activity.findViewById(R.id.tab_history));
        idle();
        RecyclerView generated = list(page);
        // Exactly 13 rows with g13 on top and g1 last shows the reload covers every row, not just
        // a first page of ten, and appends nothing twice.
        assertEquals(13, generated.getAdapter().getItemCount());
        assertEquals("g13", title(generated, 0));
        assertEquals("g1", title(generated, 12));
    }

    @Test
    public void tappingRowsOpensTheirScreensWithTheRow() {
        fill();
        MainActivity activity = openHistory();
        RecyclerView scans = list(page(activity, ScanHistoryFragment.class));
        // The row's content type picks the screen: the EXT scan opens the QR detail and the
        // BARCODE scan opens the bar code detail, both with the row under EXT_SCAN_MODEL.
        assertStarts(activity, scans, 0, QrCodeDetailActivity.class, "EXT_SCAN_MODEL", "s2");
        assertStarts(activity, scans, 1, BarCodeDetailActivity.class, "EXT_SCAN_MODEL", "s1");

        ((ViewPager) activity.findViewById(R.id.msgViewPager)).setCurrentItem(1);
        idle();
        RecyclerView generated = list(page(activity, GenerateHistoryFragment.class));
        // The bar code row goes to the bar code generate screen under genereate_model, while a
        // text row opens the result screen under EXT_GENERATE_MODEL.
        assertStarts(activity, generated, 0, BarCodeGenerateActivity.class, "genereate_model", "g12");
        assertStarts(activity, generated, 1, QrCodeResultActivity.class, "EXT_GENERATE_MODEL", "g11");
    }

    private static void assertStarts(MainActivity activity, RecyclerView list, int position, Class<?> screen,
                                     String key, String title) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Object row = intent.getParcelableExtra(key);
        // An extra that is neither model type fails the test with a ClassCastException on the
        // generate-model cast.
        assertEquals(title, row instanceof ScanQrCodeModel ? ((ScanQrCodeModel) row).getTitle()
                : ((GenerateQrCodeModel) row).getTitle());
    }

    @Test
    public void emptyDatabaseShowsTheEmptyViewAndRetryReloads() {
        MainActivity activity = openHistory();
        ScanHistoryFragment page = page(activity, ScanHistoryFragment.class);
        RecyclerView scans = list(page);
        assertEquals(View.GONE, scans.getVisibility());
        ViewGroup status = page.getView().findViewById(R.id.multipleStatusView);
        View empty = null;
        // The visible child of the status view is taken as the empty view. If several are visible
        // the last wins, and if none is, the click below throws.
        for (int i = 0; i < status.getChildCount(); i++) {
            if (status.getChildAt(i).getVisibility() == View.VISIBLE) {
                empty = status.getChildAt(i);
            }
        }
        // Rows are stored only after the empty view is up, so the click must query the database
        // again for the list to show them.
        fill();
        empty.performClick();
        idle();
        assertEquals(View.VISIBLE, scans.getVisibility());
        assertEquals(2, scans.getAdapter().getItemCount());
    }
}
