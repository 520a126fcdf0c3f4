/*
 * Calls showSplashAd fifty times on a bare Activity, each with a new container, and counts confirm
 * and cancel alike. The count is read with no looper idling, so the answers have to arrive during
 * the calls.
 */
package top.zaltalor.portal.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.zaltalor.portal.app.base.BaseDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void everySplashCallAnswersWhicheverProviderIsPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] answers = {0};
        BaseDialog.DialogListener listener = new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                answers[0]++;
            }

            @Override
            public void cancel() {
                answers[0]++;
            }
        };
        for (int i = 0; i < 50; i++) {
            AdManager.showSplashAd(activity, new FrameLayout(activity), listener);
        }
        assertEquals(50, answers[0]);
    }
}
