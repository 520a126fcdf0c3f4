/*
 * Switches MainActivity to the template tab and checks its pager: four category pages with the
 * given titles in order. It then moves to the fourth page, checks that it holds nine templates,
 * and checks that tapping one opens TemplateDetailActivity with that template in EXT_DATA_VO.
 */
package top.zaltalor.portal.ui.main.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.ui.main.v2.template.BirthdayTemplateFragment;
import top.zaltalor.portal.ui.main.v2.template.TemplateDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class TemplateFragmentTest {

    @Test
    public void templateTabSwipesFourCategoriesAndATapOpensTheDetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is opened by a click, and the idle lets the resulting fragment change finish
        // before the pager is looked up.
        activity.findViewById(R.id.tab_template).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.msg_view_pager);
        String[] titles = {"表白", "节日", "个性", "生日"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }

        // Passing false jumps straight to index 3, the fourth page, without animation; the idle
        // lets the pager create that page's fragment.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment birthday = null;
        // The search assumes the template tab is fragment 1 of the activity's manager and that its
        // pages live in that fragment's child manager. If no page is a BirthdayTemplateFragment,
        // birthday stays null and getView below throws.
        for (Fragment page : activity.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments()) {
            if (page instanceof BirthdayTemplateFragment) {
                birthday = page;
            }
        }
        RecyclerView list = birthday.getView().findViewById(R.id.hot_template_list);
        assertEquals(9, list.getAdapter().getItemCount());

        // Child 1 is the second template, so the detail must carry the name ending in _2. The
        // intent is read without idling, so the tap must start the screen synchronously.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("生日_2", ((TemplateVO) started.getParcelableExtra("EXT_DATA_VO")).getName());
    }
}
