/*
 * Opens the font beautify screen and visits its three pager pages, checking that each page's card
 * panel holds a distinct set of texts. It then works the first page: copy puts the top card's text
 * on the clipboard, add moves on to the next card, and generate stores the current text as the
 * only GenerateQrCodeModel row and starts QrCodeResultActivity with it. Helpers find a page's view
 * by fragment class through PAGES and read that page's CardSlidePanel adapter.
 */
package top.zaltalor.portal.ui.main.v2.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;
import top.zaltalor.portal.view.BaseListAdapter;
import top.zaltalor.portal.view.CardSlidePanel;

@RunWith(RobolectricTestRunner.class)
public class BeautifyFontActivityTest {

    @Test
    public void threeTabsShowThreeTextSetsAndTheCardsCopyAndGenerate() {
        BeautifyFontActivity activity = Robolectric.buildActivity(BeautifyFontActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.msg_viewpager);
        Set<Set<Object>> decks = new HashSet<>();
        // Pages are visited from last to first so that each page's fragment gets created and the
        // loop ends with page 0 current for the card steps below.
        for (int page = 2; page >= 0; page--) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            decks.add(deck(panelOf(activity, page).getAdapter()));
        }
        // Each deck is a set stored in a set, so the size is 3 only if no two pages hold the same
        // texts; equal decks would collapse into one entry.
        assertEquals(3, decks.size());

        View page = pageView(activity, 0);
        CardSlidePanel panel = panelOf(activity, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        click(page, R.id.iv_copy);
        String first = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Before any add, the copied text must be adapter item 0, the card on top.
        assertEquals(panel.getAdapter().getItem(0), first);

        click(page, R.id.add);
        click(page, R.id.iv_copy);
        String second = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(panel.getAdapter().getItem(1), second);
        // This guards against items 0 and 1 being the same text, which would let the add step go
        // unnoticed.
        assertNotEquals(first, second);

        click(page, R.id.generate);
        // queryPage(1, 10) must return exactly one row, whose data is the second card's text, so
        // generate stored the card showing after add.
        List<GenerateQrCodeModel> rows = GenerateQrCodeDaoHelper.getInstance().queryPage(1, 10);
        assertEquals(1, rows.size());
        assertEquals(second, rows.get(0).getData());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(second, ((GenerateQrCodeModel) started.getParcelableExtra("EXT_GENERATE_MODEL")).getData());
    }

    /** Clicks, then lets the click debouncer re-enable itself. */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Index i is the fragment class for pager position i. pageView matches the class exactly, so a
     * subclass would not be found.
     */
    private static final Class<?>[] PAGES = {FontExpressFragment.class, FontLoveFragment.class, FontWishFragment.class};

    /**
     * Scans the activity's fragments for the class at PAGES[position] and returns its view. A page
     * the pager has not created ends in an AssertionError.
     */
    private static View pageView(BeautifyFontActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == PAGES[position]) {
                return fragment.getView();
            }
        }
        throw new AssertionError("page " + position + " not made");
    }

    private static CardSlidePanel panelOf(BeautifyFontActivity activity, int position) {
        return pageView(activity, position).findViewById(R.id.card_slide_panel);
    }

    /**
     * Collects the adapter's items into a set, so order and repeats within one deck do not affect
     * the comparison.
     */
    private static Set<Object> deck(BaseListAdapter adapter) {
        Set<Object> texts = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            texts.add(adapter.getItem(i));
        }
        return texts;
    }
}
