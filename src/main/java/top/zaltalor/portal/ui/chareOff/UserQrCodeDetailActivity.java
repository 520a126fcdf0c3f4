/*
 * Shows one user's card number, balance and coupon count, and lets the operator enter an amount
 * that is either paid from the balance through the scan screen or carried into the coupon list.
 * loadUserInfo fills userInfo and the views; it runs in initView and again in onActivityResult, so
 * returning from either child screen refreshes the figures. The click handlers and
 * AmountTextWatcher read userInfo, which starts as an empty object and is replaced by each
 * response. The watcher clamps typed amounts to the balance, and the vip_card button checks the
 * amount again before leaving.
 */
package top.zaltalor.portal.ui.chareOff;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.QueryUserQrCodeBaseInfoResDTO;
import top.zaltalor.portal.ui.scan.GatherScanQrCodeActivity;

public class UserQrCodeDetailActivity extends BaseActivity {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.card_no)
    TextView cardNo;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.chare_off)
    Button chareOff;
    /**
     * Read from the launch bundle in initParams; loadUserInfo and the coupon list both use it.
     */
    Long userId;
    @BindView(R.id.vip_card)
    Button vipCard;

    @OnClick({R.id.chare_off, R.id.vip_card, R.id.empty_view, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chare_off:
                // An empty amount (or a lone ".") is allowed here. The coupon list then gets no
                // totalAmount and reads it as 0.
                if (userInfo.getCouponCount() <= 0) {
                    ToastUtils.show("暂无可用的优惠券哦~");
                } else {
                    Bundle bundle = new Bundle();
                    // Passes the same user on, so the coupon list queries this user's coupons.
                    bundle.putLong("userId", userId);
                    if (StringUtils.isNotEmpty(inputAmount.getText().toString()) && !inputAmount.getText().toString().equals(".")) {
                        bundle.putDouble("totalAmount", Double.parseDouble(inputAmount.getText().toString()));
                    }
                    // Request code 100 is not checked on return; any result reloads this screen.
                    ActivityNavigator.getInstance().startActivityForResult(UserCouponListActivity.class, bundle, 100);
                }
                break;
            case R.id.vip_card:
                // A lone "." is refused here because Double.parseDouble cannot read it, while
                // "12." parses as 12.0.
                if (StringUtils.isEmpty(inputAmount.getText().toString()) || inputAmount.getText().toString().equals(".")) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                // Checked again here even though the watcher clamps; for example, with a balance
                // of 50, an amount of 60 stops here with a toast.
                if (Double.parseDouble(inputAmount.getText().toString()) > userInfo.getBalance()) {
                    ToastUtils.show("输入不能超过可用余额");
                    return;
                }
                Bundle bundle = new Bundle();
                // Sent under "amount", the key the coupon list also uses when it opens the scan
                // screen.
                bundle.putDouble("amount", Double.parseDouble(inputAmount.getText().toString()));
                ActivityNavigator.getInstance().startActivityForResult(GatherScanQrCodeActivity.class, bundle, 100);
                break;
            case R.id.empty_view:
                AppUtils.hideKeyboard(this, inputAmount);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_qr_code_detail;
    }

    @Override
    protected void initView() {
        // Uses userId, so initParams must have set it before this runs.
        loadUserInfo(userId);
    }


    @Override
    protected void initData() {
        inputAmount.addTextChangedListener(new AmountTextWatcher());
    }

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {
        userId = bundle.getLong("userId");
    }

    /**
     * requestCode and resultCode are ignored: coming back from either child screen reloads the
     * balance and coupon count.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadUserInfo(userId);
    }

    private void loadUserInfo(Long userId) {
        UserApi.queryUserQrCodeInfo(userId, new LoadingSubscriber<JSONObject>(this) {
            @Override
            public void onSuccess(JSONObject result) {
                // The response's "data" object replaces userInfo whole, so later checks use the
                // newest balance.
                userInfo = new Gson().fromJson(result.optJSONObject("data").toString(), QueryUserQrCodeBaseInfoResDTO.class);
                cardNo.setText(userInfo.getCardNo());
                balance.setText(userInfo.getBalance() + "元");
                // For example, a count of 3 gives "核销优惠券(3张)".
                chareOff.setText(String.format("核销优惠券(%d张)", userInfo.getCouponCount()));
                if (userInfo.getBalance() <= 0) {
                    vipCard.setBackgroundResource(R.drawable.bg_button_disabled);
                    vipCard.setEnabled(false);
                }
                if (userInfo.getCouponCount() <= 0) {
                    chareOff.setBackgroundResource(R.drawable.bg_button_disabled);
                    chareOff.setEnabled(false);
                }
            }
        });
    }

    /**
     * Starts as an empty object, so clicks and typing before the first response read this object
     * rather than null.
     */
    QueryUserQrCodeBaseInfoResDTO userInfo = new QueryUserQrCodeBaseInfoResDTO();

    public class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Reads the EditText itself rather than the charSequence argument; both hold the new
            // text.
            String amount = inputAmount.getText().toString();
            if (amount != null && !amount.equals("")) {
                // "0" and a lone "." are left alone. Any other value is compared with the balance.
                if (amount.equals("0") || amount.equals(".")) {
                } else {
                    // clamp the entered amount to the available balance
                    if (Double.parseDouble(amount) > userInfo.getBalance()) {
                        // setText fires this watcher again with the balance as text; that value is
                        // not above the balance, so the second pass changes nothing.
                        inputAmount.setText(userInfo.getBalance() + "");
                        ToastUtils.show("输入不能超过可用余额");
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
