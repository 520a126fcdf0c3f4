/*
 * Follows the template chain from TemplateDetailActivity through SelectFunctionActivity and
 * SelectTypeActivity to TextGenerateActivity. Each screen is built from the intent the previous
 * one started, and every hop must carry the love_3 template in EXT_DATA_VO. It also checks that
 * the detail screen shows the template name as its title and has an image.
 */
package top.zaltalor.portal.ui.main.v2.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.zaltalor.portal.R;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.ui.main.generate.TextGenerateActivity;
import top.zaltalor.portal.ui.main.v2.generate.SelectTypeActivity;

@RunWith(RobolectricTestRunner.class)
public class TemplateDetailActivityTest {

    /** Starts the screen with the intent, clicks the view and returns the started intent. */
    private static Intent step(Class<? extends Activity> screen, Intent intent, int click, boolean finishes) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        activity.findViewById(click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // finishes states whether this screen closes itself after starting the next one. The two
        // selection screens must close, and the type screen must stay open.
        assertEquals(finishes, activity.isFinishing());
        // Each step's started intent becomes the next step's launch intent, so the template extra
        // is checked at every hop.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("love_3", ((TemplateVO) started.getParcelableExtra("EXT_DATA_VO")).getName());
        return started;
    }

    @Test
    public void detailThenSelectFunctionThenGenerateCarryTheTemplateToTheGenerator() {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class)
                .putExtra("EXT_DATA_VO", new TemplateVO(R.mipmap.love_3, "love_3"));
        TemplateDetailActivity shown = Robolectric.buildActivity(TemplateDetailActivity.class, detail).setup().get();
        assertEquals("love_3", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        // A non-null drawable shows that the image resource in the TemplateVO was applied to the
        // view.
        assertNotNull(((ImageView) shown.findViewById(R.id.img)).getDrawable());

        Intent selectFunction = step(TemplateDetailActivity.class, detail, R.id.generate, true);
        assertEquals(SelectFunctionActivity.class.getName(), selectFunction.getComponent().getClassName());
        Intent selectType = step(SelectFunctionActivity.class, selectFunction, R.id.generate, true);
        assertEquals(SelectTypeActivity.class.getName(), selectType.getComponent().getClassName());
        // The text option on the type screen leads to TextGenerateActivity while the type screen
        // stays open.
        Intent text = step(SelectTypeActivity.class, selectType, R.id.text, false);
        assertEquals(TextGenerateActivity.class.getName(), text.getComponent().getClassName());
    }
}
