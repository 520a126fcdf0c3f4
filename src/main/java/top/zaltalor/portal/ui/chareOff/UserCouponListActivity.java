/*
 * Drives a coupon charge-off screen: initParams takes userId and totalAmount from the launch
 * bundle, initView attaches an empty adapter and requests the current page, and initData hooks
 * retry, pull-to-refresh and load-more onto the same fetchCoupons call. Those three paths and the
 * callbacks in fetchCoupons share the startPage and hasMore counters, so each path sets or adjusts
 * them before a request goes out. The two action buttons check the quantity in editNum against the
 * selected coupon, then open a confirmation dialog whose confirm sends the first ids to
 * chargeOffCoupons. After a successful charge-off, resetAndReload rebuilds the list from page one,
 * and the screen either offers to close or opens the scan screen with totalAmount.
 */
package top.zaltalor.portal.ui.chareOff;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.base.BaseDialog;
import top.zaltalor.portal.data.UserCoupon;
import top.zaltalor.portal.ui.adapter.UserCouponAdapter;
import top.zaltalor.portal.ui.dialog.CouponRefundDialog;
import top.zaltalor.portal.ui.scan.GatherScanQrCodeActivity;

/**
 * Lists a user's available coupons page by page and charges off a chosen number of one coupon.
 * startPage is used as the page number sent to queryAvailableCoupons, and hasMore holds the
 * server's hasMore flag.
 */
public class UserCouponListActivity extends BaseActivity {

    /**
     * fetchCoupons switches this between loading, empty, content and error; its retry click, set
     * in initData, calls fetchCoupons again.
     */
    @BindView(R.id.handpic_multipleStatusView)
    MultipleStatusView handpicMultipleStatusView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Holds the chosen quantity as text; the plus and minus buttons parse and rewrite it, and both
     * action buttons parse it again before checking it.
     */
    @BindView(R.id.edit_num)
    TextView editNum;
    /**
     * Accumulates every page loaded since the last reset; its selected coupon is the one both
     * action buttons charge off.
     */
    UserCouponAdapter couponAdapter;
    /**
     * Kept in a field so the dialog's own confirm callback can reach and dismiss it.
     */
    CouponRefundDialog confirmDialog = null;
    @BindView(R.id.total_amount)
    TextView totalAmountView;
    @BindView(R.id.real_amount)
    TextView realAmountView;
    /**
     * Set once in initParams and not changed here; it fills both amount views, the success message
     * and the "amount" sent to the scan screen.
     */
    Double totalAmount;
    /**
     * Sent with every queryAvailableCoupons request, so all pages belong to the same user.
     */
    Long userId;

    /**
     * Both action buttons apply the same three checks before a dialog opens. For example, with "3"
     * entered and a selected coupon whose count is 2, "数量不足" is shown; with "2" the dialog opens
     * for two ids.
     */
    @OnClick({R.id.edit_num_plus, R.id.edit_num_minus, R.id.qr_code, R.id.btn_write_off, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            // Charges off and then offers to close this screen, with no payment step.
            case R.id.qr_code:
                if (StringUtils.isEmpty(editNum.getText().toString())) {
                    ToastUtils.show("请选择优惠价数量");
                    return;
                }
                int qr_num = Integer.parseInt(editNum.getText().toString());
                if (qr_num == 0) {
                    ToastUtils.show("请选择优惠价数量");
                    return;
                }
                // A quantity equal to the count is allowed; only a larger one is refused.
                if (qr_num > couponAdapter.getSelectedCoupon().getCount()) {
                    ToastUtils.show("数量不足");
                    return;
                } else {
                    confirmUseCoupon(qr_num, couponAdapter.getSelectedCoupon());
                }
                break;
            // Same checks as qr_code, but a successful charge-off goes on to the scan screen to
            // collect totalAmount.
            case R.id.btn_write_off:
                if (StringUtils.isEmpty(editNum.getText().toString())) {
                    ToastUtils.show("请选择优惠价数量");
                    return;
                }
                int write_off_num = Integer.parseInt(editNum.getText().toString());
                if (write_off_num == 0) {
                    ToastUtils.show("请选择优惠价数量");
                    return;
                }
                if (write_off_num > couponAdapter.getSelectedCoupon().getCount()) {
                    ToastUtils.show("数量不足");
                    return;
                } else {
                    confirmWriteOff(write_off_num, couponAdapter.getSelectedCoupon());
                }
                break;
            case R.id.edit_num_minus:
                // The minus button stops at zero: "1" becomes "0" and "0" is left as it is.
                int min_n = Integer.parseInt(editNum.getText().toString());
                if (min_n == 0) {
                } else {
                    editNum.setText(String.valueOf(min_n - 1));
                }
                break;
            case R.id.edit_num_plus:
                // No upper limit is applied here; the count check happens only when an action
                // button is pressed.
                int n = Integer.parseInt(editNum.getText().toString()) + 1;
                editNum.setText(String.valueOf(n));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_coupon_list;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        // Starts empty; fetchCoupons appends each page, and both reset paths replace the data with
        // a new empty list.
        couponAdapter = new UserCouponAdapter(this, new ArrayList<>());
        list.setAdapter(couponAdapter);
        // Loads whatever page startPage holds, for the userId set in initParams.
        fetchCoupons();
    }

    @Override
    protected void initData() {
        handpicMultipleStatusView.setOnRetryClickListener(v -> {
            // After a failed load-more the counter is back on the last page shown, so the page
            // that failed is the next one.
            if (!couponAdapter.getData().isEmpty()) startPage++;
            fetchCoupons();
        });
        // Same reset as resetAndReload: page one, hasMore true, empty list, then a new request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startPage = 1;
                hasMore = true;
                couponAdapter.setNewData(new ArrayList<>());
                fetchCoupons();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasMore is false when the last response reported no more pages. In that case
                // no request is made; after one second a toast is shown and the footer is closed.
                if (hasMore) {
                    // Asks for the page after the one last confirmed by the server's currentPage.
                    startPage = startPage + 1;
                    fetchCoupons();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ToastUtils.show(getString(R.string.footer_display_all_loaded));
                            refreshLayout.finishLoadMore();
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {
        // Bundle.getLong and getDouble give 0 when the key is absent, which is how a missing
        // totalAmount from the detail screen becomes 0.
        userId = bundle.getLong("userId");
        totalAmount = bundle.getDouble("totalAmount");
        // Shown as the Double's string plus the unit: 25.5 gives "25.5元", and a missing amount
        // gives "0.0元".
        realAmountView.setText(totalAmount + "元");
        totalAmountView.setText(totalAmount + "元");
    }

    /**
     * Example: with couponIds "a,b,c" and a quantity of 2, the dialog shows the coupon name with
     * 2, and confirm sends "a,b".
     */
    private void confirmUseCoupon(int write_off_num, UserCoupon item) {
        // only the first write_off_num coupon ids are charged off
        String[] couponIds = item.getCouponIds().split(",");
        List<String> selectedCouponIds = new ArrayList<>();
        for (int i = 0; i < write_off_num; ++i) {
            selectedCouponIds.add(couponIds[i]);
        }

        confirmDialog = new CouponRefundDialog(context)
                .setCallback(new BaseDialog.DialogListener() {
                    // String.join, used in the request below, needs API 26 on Android, which this
                    // annotation declares.
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onConfirm() {
                        // The dialog closes before the request, so it is gone whether the
                        // charge-off succeeds or fails.
                        confirmDialog.dismiss();
                        // The account id comes from the logged-in user held by UserManager, not
                        // from userId; the chosen ids go as one comma-joined string.
                        UserApi.chargeOffCoupons(UserManager.getInstance().getUser().getAccount().getAccountId(), String.join(",", selectedCouponIds),
                                new LoadingSubscriber<JSONObject>((Activity) UserCouponListActivity.this.context) {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        // The list reloads from page one behind the popup, so the
                                        // counts shown come from a fresh query.
                                        resetAndReload();
                                        new XPopup.Builder(UserCouponListActivity.this)
                                                .asConfirm("核销",
                                                        "核销优惠券成功,还需支付" + totalAmount + "元",
                                                        new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // Pressing the popup's only button also closes this
                                                                // activity.
                                                                finish();
                                                            }
                                                        })
                                                .hideCancelBtn()
                                                .setConfirmText("回到首页")
                                                .show();
                                    }
                                });
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .showContent("消费券使用优惠券确认", item.getName(), write_off_num);
    }

    private void confirmWriteOff(int write_off_num, UserCoupon item) {
        // only the first write_off_num coupon ids are charged off
        String[] couponIds = item.getCouponIds().split(",");
        List<String> selectedCouponIds = new ArrayList<>();
        for (int i = 0; i < write_off_num; ++i) {
            selectedCouponIds.add(couponIds[i]);
        }

        confirmDialog = new CouponRefundDialog(context)
                .setCallback(new BaseDialog.DialogListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onConfirm() {
                        confirmDialog.dismiss();
                        UserApi.chargeOffCoupons(UserManager.getInstance().getUser().getAccount().getAccountId(), String.join(",", selectedCouponIds),
                                new LoadingSubscriber<JSONObject>((Activity) UserCouponListActivity.this.context) {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        // The scan screen receives totalAmount under "amount", the
                                        // same key the detail screen uses for balance payments.
                                        Bundle bundle = new Bundle();
                                        bundle.putDouble("amount", totalAmount);
                                        ActivityNavigator.getInstance().startActivity(GatherScanQrCodeActivity.class, bundle, false);
                                        // Runs after the scan screen is started, so the list is
                                        // requested again from page one while that screen is on
                                        // top.
                                        resetAndReload();
                                    }
                                });
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .showContent("核销并收款确认", item.getName(), write_off_num);
    }

    /**
     * An empty first page stops at the status view, while later pages only append. On success,
     * startPage is taken from currentPage in the response, and load more adds 1 to it.
     */
    public void fetchCoupons() {
        // Only the first page shows the full loading state; later pages use the refresh footer.
        if (1 == startPage) {
            handpicMultipleStatusView.showLoading();
        }

        UserApi.queryAvailableCoupons(startPage, pageSize, userId, new LoadingSubscriber<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {

                // Both are finished on every response, since either a pull or a load-more may have
                // started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The page sits in a nested object: its "data" array holds the coupons, next to
                // "hasMore" and "currentPage".
                JSONObject data = result.optJSONObject("data");
                List<UserCoupon> userCoupons = new Gson().fromJson(data.optJSONArray("data").toString(), new TypeToken<List<UserCoupon>>() {
                }.getType());
                if (1 == startPage) {
                    // An empty first page returns before hasMore and startPage are updated,
                    // so they keep the values set by the reset.
                    if (userCoupons.isEmpty()) {
                        handpicMultipleStatusView.showEmpty();
                        return;
                    }
                }
                handpicMultipleStatusView.showContent();
                couponAdapter.addData(userCoupons);
                // Example: a load-more for page 2 that answers currentPage 2 and hasMore false
                // leaves startPage at 2, so the next load-more only shows the all-loaded toast.
                hasMore = data.optBoolean("hasMore");
                startPage = data.optInt("currentPage");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (startPage > 1) startPage--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The error state is shown for any failure, including a load-more with rows
                // already on screen.
                handpicMultipleStatusView.showError();
            }
        });
    }

    /**
     * Called after each successful charge-off; it repeats the pull-to-refresh reset without the
     * gesture.
     */
    public void resetAndReload() {
        startPage = 1;
        hasMore = true;
        couponAdapter.setNewData(new ArrayList<>());
        fetchCoupons();
    }
}
