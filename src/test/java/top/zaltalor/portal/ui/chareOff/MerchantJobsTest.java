/*
 * End-to-end merchant tests against MerchantServer, which starts before each test on a port the OS
 * picks. Its address goes into the merchant.server property, and the app's calls follow it, since
 * pointing it at port 1 makes them fail. Most tests log in through UserApi first, open screens
 * with start and poll with await, which runs the main looper until the HTTP result reaches the UI.
 * Scans use a generated QR picture named in qrcode.camera.picture.
 */
package top.zaltalor.portal.ui.chareOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.impl.ConfirmPopupView;

import merchant.server.MerchantServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import rx.observers.TestSubscriber;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.data.User;
import top.zaltalor.portal.ui.FillProductInfoActivity;
import top.zaltalor.portal.ui.dialog.ChareOffConfirmDialog;
import top.zaltalor.portal.ui.login.WelcomeActivity;
import top.zaltalor.portal.ui.main.HistoryFragmentTest;
import top.zaltalor.portal.ui.scan.GatherScanQrCodeActivity;

/**
 * The merchant jobs against the stub server (stubs/merchant/server) started on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    private MerchantServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, read back by getPort. The default seed supplies
        // the numbers the tests expect, such as a 100.0 balance and five coupons.
        server = MerchantServer.start(0, MerchantServer.DEFAULT_SEED);
        System.setProperty("merchant.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing both properties keeps a later test from reaching a stopped server or reusing a
        // camera picture.
        System.clearProperty("merchant.server");
        System.clearProperty("qrcode.camera.picture");
    }

    @Test
    public void loginShowsTheRefusalThenOpensMainAndPrefillsTheNameNextTime() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.loginName);
        TextView password = activity.findViewById(R.id.loginPasswd);
        name.setText("shop001");
        // The eye toggle flips between visible and hidden password input on each click, starting
        // from hidden.
        click(activity, R.id.isvisiablePw);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(activity, R.id.isvisiablePw);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        password.setText("wrong");
        click(activity, R.id.welcomeLogin);
        // The refusal comes from the server and shows in the app's own toast layout, read through
        // toastText.
        await(() -> "商户号或密码错误".equals(toastText()));

        password.setText("123456");
        click(activity, R.id.welcomeLogin);
        // Only a good login finishes WelcomeActivity; the next started activity is MainActivity
        // and the saved account id is 1001.
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1001L, (long) UserManager.getInstance().getUser().getAccount().getAccountId());
        // Later calls carry the token the login issued; the server refuses them without it.
        TestSubscriber<JSONObject> member = new TestSubscriber<>();
        UserApi.queryUserQrCodeInfo(1L, member);
        await(() -> member.getOnNextEvents().size() == 1);

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A fresh WelcomeActivity prefills the name, so the login kept it beyond the activity.
        assertEquals("shop001", ((TextView) again.findViewById(R.id.loginName)).getText().toString());
    }

    @Test
    public void memberDetailShowsTheSeededBalanceAndHoldsTheAmountToIt() throws Exception {
        logIn();
        UserQrCodeDetailActivity activity = start(UserQrCodeDetailActivity.class, userExtras());
        TextView balance = activity.findViewById(R.id.balance);
        // The balance is polled because it arrives over HTTP; seeded member 1 holds 100.0.
        await(() -> "100.0元".equals(balance.getText().toString()));
        assertEquals("VIP000001", ((TextView) activity.findViewById(R.id.card_no)).getText().toString());
        assertEquals("核销优惠券(5张)", ((TextView) activity.findViewById(R.id.chare_off)).getText().toString());

        TextView amount = activity.findViewById(R.id.input_amount);
        amount.setText(".");
        // A lone dot is no amount, so the card action refuses with a toast instead of starting the
        // scan screen.
        click(activity, R.id.vip_card);
        assertEquals("请输入金额", toastText());
        // Typed amounts are capped to the balance at once: 150 becomes 100.0.
        amount.setText("150");
        assertEquals("100.0", amount.getText().toString());
        amount.setText("12.5");
        click(activity, R.id.vip_card);
        // 12.5 fits the balance and goes as a double extra to the scan screen, which is started
        // for a result.
        Intent gather = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GatherScanQrCodeActivity.class.getName(), gather.getComponent().getClassName());
        assertEquals(12.5, gather.getDoubleExtra("amount", 0), 0);
    }

    @Test
    public void chargingOffTwoCouponsLowersTheCountAndAddsTwoRecords() throws Exception {
        logIn();
        Bundle extras = userExtras();
        extras.putDouble("totalAmount", 30);
        UserCouponListActivity activity = start(UserCouponListActivity.class, extras);
        RecyclerView list = activity.findViewById(R.id.list);
        // Polled until the member's coupons fill the list with two rows.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Both presses hit the first view with this id before the charge-off opens its confirm
        // dialog.
        click(activity, R.id.edit_num_plus);
        click(activity, R.id.edit_num_plus);
        click(activity, R.id.qr_code);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Waits for the result popup, a ConfirmPopupView, with the reloaded list still at two
        // rows.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmPopupView && list.getAdapter().getItemCount() == 2);
        assertEquals(1, activity.couponAdapter.getItem(0).getCount());

        ChareOffRecordListActivity records = start(ChareOffRecordListActivity.class, null);
        RecyclerView recordList = records.findViewById(R.id.list);
        // Each charged coupon gives its own record: two rows on the record screen.
        await(() -> recordList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void gatheringScansTheMemberAndCollectsButNotMoreThanTheBalance() throws Exception {
        logIn();
        // The scan screen is given this generated QR picture through the property.
        System.setProperty("qrcode.camera.picture", qrPicture("member:1:7f3a9c"));
        GatherScanQrCodeActivity gather = start(GatherScanQrCodeActivity.class, amountExtras(12.5));
        await(gather::isFinishing);
        // A successful collection ends the scan screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(gather).getResultCode());

        UserQrCodeDetailActivity detail = start(UserQrCodeDetailActivity.class, userExtras());
        // 100.0 less 12.5 leaves 87.5, shown on a newly started detail screen.
        await(() -> "87.5元".equals(((TextView) detail.findViewById(R.id.balance)).getText().toString()));

        GatherScanQrCodeActivity tooMuch = start(GatherScanQrCodeActivity.class, amountExtras(100));
        // 100 exceeds the remaining 87.5, so the collection is refused with the balance toast.
        await(() -> "余额不足".equals(toastText()));
        // The card stays in view: one refusal, then a new scan after the pause.
        int refusals = ShadowToast.shownToastCount();
        long refused = SystemClock.uptimeMillis();
        await(() -> ShadowToast.shownToastCount() > refusals);
        // The looper clock advances in await, so uptimeMillis shows a pause of at least 2000 ms
        // before the second refusal.
        assertTrue(SystemClock.uptimeMillis() - refused >= 2000);
        assertFalse(tooMuch.isFinishing());
    }

    @Test
    public void refundingARecordMarksItRefundedAndRestoresTheCoupon() throws Exception {
        logIn();
        TestSubscriber<JSONObject> chargeOff = new TestSubscriber<>();
        // Charges off coupons 11 and 12 straight through the API, giving the record screen two
        // rows to refund from.
        UserApi.chargeOffCoupons(1001L, "11,12", chargeOff);
        await(() -> chargeOff.getOnNextEvents().size() == 1);

        RecordActivity activity = start(RecordActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.list);
        // Waiting for position 1 ensures both rows are bound before row 0 is used.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        TextView refund = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_refund);
        refund.performClick();
        // The refund asks for confirmation, and its confirm button is in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await(() -> "已退还".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_refund)).getText().toString()));

        TestSubscriber<JSONObject> member = new TestSubscriber<>();
        UserApi.queryUserQrCodeInfo(1L, member);
        await(() -> member.getOnNextEvents().size() == 1);
        // Five seeded coupons, two charged off, one refunded: 4 remain.
        assertEquals(4, member.getOnNextEvents().get(0).optJSONObject("data").optInt("couponCount"));
    }

    @Test
    public void gatheringRecordsLoadAFailedPageAgainByPullOrRetry() throws Exception {
        logIn();
        // 21 gatherings make pages of 10, 10 and 1, so the list grows to 10, then 20, then 21.
        for (int i = 0; i < 21; i++) {
            TestSubscriber<JSONObject> gathering = new TestSubscriber<>();
            UserApi.gathering(1.0, 1001L, 501L, gathering);
            await(() -> gathering.getOnNextEvents().size() == 1);
        }
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class).setup();
        // The second fragment of the record screen holds the gathering records.
        Fragment page = controller.get().getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = page.getView().findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() == 10);
        String server = System.getProperty("merchant.server");

        // A pull that fails, then a pull that asks for the same page.
        System.setProperty("merchant.server", "http://127.0.0.1:1");
        // Nothing listens on loopback port 1, so the load fails and the list is hidden for the
        // error view.
        HistoryFragmentTest.pullUp(page);
        await(() -> list.getVisibility() == View.GONE);
        System.setProperty("merchant.server", server);
        HistoryFragmentTest.pullUp(page);
        // The failed page was not counted, so this pull takes the list from 10 to 20.
        await(() -> list.getAdapter().getItemCount() == 20);

        // A pull that fails, then the error view's retry.
        System.setProperty("merchant.server", "http://127.0.0.1:1");
        HistoryFragmentTest.pullUp(page);
        await(() -> list.getVisibility() == View.GONE);
        System.setProperty("merchant.server", server);
        ArrayList<View> retry = new ArrayList<>();
        // The retry view is found by its visible text inside the page.
        page.getView().findViewsWithText(retry, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        await(() -> list.getVisibility() == View.VISIBLE);
        // Retry loads the last page, the single remaining record, giving 21.
        assertEquals(21, list.getAdapter().getItemCount());

        // No more pages, and the screen is left before the "no more data" toast is due.
        HistoryFragmentTest.pullUp(page);
        controller.pause().stop().destroy();
        // Idling one second after destroy runs any delayed work, so a crash in it would fail the
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void otherVersionScreensAndDialogsWork() throws Exception {
        logIn();
        Bundle type = new Bundle();
        type.putInt("type", 2);
        FillProductInfoActivity fill = start(FillProductInfoActivity.class, type);
        assertEquals("填写接收信息", ((TextView) fill.findViewById(R.id.action_bar_title)).getText().toString());
        // Only checks that the base info screen sets up without throwing.
        start(QrCodeBaseInfoActivity.class, userExtras());

        boolean[] confirmed = {false};
        ChareOffConfirmDialog dialog = new ChareOffConfirmDialog(fill).setDialogCallback(new top.zaltalor.portal.app.base.BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void cancel() {
            }
        }).show("核销确认", "满50减10", 3);
        Dialog shown = ShadowDialog.getLatestDialog();
        // show's last argument is shown with the 张 suffix: 3 becomes 3张.
        assertEquals("3张", ((TextView) shown.findViewById(R.id.num)).getText().toString());
        shown.findViewById(R.id.confirm).performClick();
        assertTrue(confirmed[0]);
        shown.findViewById(R.id.cannel).performClick();
        // This second button dismisses the dialog after the confirm callback has run.
        assertFalse(shown.isShowing());
    }

    private static void logIn() throws InterruptedException {
        TestSubscriber<JSONObject> login = new TestSubscriber<>();
        UserApi.login("shop001", "123456", login);
        await(() -> login.getOnNextEvents().size() == 1);
        // The data field is parsed into User and saved, giving later requests the login's token.
        UserManager.getInstance().saveUser(new Gson().fromJson(login.getOnNextEvents().get(0).optString("data"), User.class));
    }

    private static Bundle userExtras() {
        Bundle extras = new Bundle();
        extras.putLong("userId", 1L);
        return extras;
    }

    private static Bundle amountExtras(double amount) {
        Bundle extras = new Bundle();
        extras.putDouble("amount", amount);
        return extras;
    }

    /**
     * Null extras leave the intent bare; setup takes the activity through create, start and resume
     * before it is returned.
     */
    private static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks, then lets the main looper re-enable Butter Knife's click debouncing. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the HTTP call on the io thread while running the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The limit is ten seconds. Each round sleeps 20 ms of real time for the io thread and
        // advances the looper clock 20 ms, so delayed UI work such as toasts also runs.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the custom toast layout's tv_message_toast, and returns null when no toast has
        // been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message_toast)).getText().toString();
    }

    private static String qrPicture(String content) throws Exception {
        // 300x300 modules, one pixel each: black where the matrix is set, white elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The file's path goes to the scan screen through the camera picture property.
        File file = File.createTempFile("member", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
