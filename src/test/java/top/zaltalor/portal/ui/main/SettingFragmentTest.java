/*
 * Exercises the settings tab of MainActivity. start() launches the activity and taps the settings
 * tab, and setting() then finds the SettingFragment among the activity's fragments. One test
 * toggles the three switches and relaunches to show that their state outlives the activity and
 * drives GDT's personalised-ads flag. The other taps each settings row and checks the activity,
 * chooser, market link, toast or clipboard text it produces.
 */
package top.zaltalor.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import top.zaltalor.portal.BoundClicks;
import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ui.common.ProtocolActivity;
import top.zaltalor.portal.ui.setting.AboutActivity;
import top.zaltalor.portal.ui.setting.UserPrivacyActivity;
import top.zaltalor.portal.ui.setting.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity activity;

    /**
     * AppConfig.updateAgree() runs before the activity is built, so MainActivity's setup already
     * sees its effect.
     */
    @Before
    public void start() {
        AppConfig.updateAgree();
        activity = launch();
        BoundClicks.click(activity.findViewById(R.id.tab_setting));
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This returns the first SettingFragment in the fragment manager. If there is none it throws
     * an AssertionError, so the test fails with a clear message instead of a NullPointerException
     * further on.
     */
    private static SettingFragment setting(MainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) {
                return (SettingFragment) fragment;
            }
        }
        throw new AssertionError("no SettingFragment");
    }

    private void click(int id) {
        BoundClicks.click(activity.findViewById(id));
    }

    @Test
    public void switchesSurviveARestartAndAdsOffRefusesGdtPersonalisation() {
        SettingFragment fragment = setting(activity);
        // These asserts pin the defaults: night mode off, scan sound on and recommended ads on.
        assertFalse(fragment.nightModeWitch.isChecked());
        assertTrue(fragment.scanSoundSwitch.isChecked());
        assertTrue(fragment.recommendAdsSwitch.isChecked());
        // toggle() is what a tap does; setChecked does not tell the listener.
        fragment.nightModeWitch.toggle();
        fragment.scanSoundSwitch.toggle();
        fragment.recommendAdsSwitch.toggle();
        // idleFor advances the main looper by one second, so delayed work posted by the listeners
        // runs before the GDT flag is read. With recommended ads turned off, the personalised
        // state must be 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, GlobalSetting.getPersonalizedState());

        // The static AppConfig flags are reset to their defaults here. The relaunched fragment can
        // then show the toggled values only if they were stored somewhere other than these fields.
        AppConfig.nightModel = false;
        AppConfig.scanSound = true;
        AppConfig.recommendAds = true;
        SettingFragment again = setting(launch());
        assertTrue(again.nightModeWitch.isChecked());
        assertFalse(again.scanSoundSwitch.isChecked());
        assertFalse(again.recommendAdsSwitch.isChecked());

        // Turning recommended ads back on must flip GDT's personalised state from 1 to 0.
        again.recommendAdsSwitch.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, GlobalSetting.getPersonalizedState());
    }

    @Test
    public void eachRowOpensItsScreenOrIntent() {
        ShadowActivity shadow = shadowOf(activity);
        // rows and screens are parallel arrays, so the row at index i must open the activity at
        // the same index, for example R.id.about opening AboutActivity.
        int[] rows = {R.id.privacy, R.id.protocol, R.id.about, R.id.mIcpLayout};
        Class<?>[] screens = {UserPrivacyActivity.class, ProtocolActivity.class, AboutActivity.class, WebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // Recommend and contact both start a chooser whose wrapped EXTRA_INTENT is an ACTION_SEND.
        for (int id : new int[]{R.id.recommend, R.id.contact}) {
            click(id);
            Intent chooser = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        }
        for (int id : new int[]{R.id.evaluate, R.id.share}) {
            click(id);
            assertEquals("market://details?id=zzy.qrcode", shadow.getNextStartedActivity().getDataString());
        }
        // With no app store installed, both say so.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (int id : new int[]{R.id.evaluate, R.id.share}) {
            click(id);
            assertEquals("未找到应用市场", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast)).getText().toString());
        }
        // Resolution checks are switched off again so that the remaining rows start normally.
        shadowOf(activity.getApplication()).checkActivities(false);
        click(R.id.clearCache);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message_toast);
        assertEquals(activity.getString(R.string.operate_success), toast.getText().toString());

        // A long press on the ICP row must put the setting_icp string in the clipboard as its
        // first item.
        activity.findViewById(R.id.mIcpLayout).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.setting_icp), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
