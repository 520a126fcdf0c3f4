/*
 * Login screen: it prefills the saved login name, lets the user toggle password masking, opens the
 * protocol page, and on login checks both fields before calling the login API. A successful
 * response's "data" JSON is turned into a User, stored through UserManager, and then MainActivity
 * is opened. The passwordVisible flag and the eye icon's image must change together, because the
 * toggle branch picks its direction from the flag alone.
 */
package top.zaltalor.portal.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.R;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.User;
import top.zaltalor.portal.ui.common.ProtocolActivity;
import top.zaltalor.portal.view.CancelEditText;

public class WelcomeActivity extends BaseActivity {
    /**
     * Starts false, so the first tap on the eye icon switches the password field to readable text.
     */
    private boolean passwordVisible = false;

    @BindView(R.id.welcomeLogin)
    Button welcomeLogin;
    @BindView(R.id.welcomeProtocol)
    TextView welcomeProtocol;
    @BindView(R.id.isvisiablePw)
    ImageView isvisiablePw;
    @BindView(R.id.loginName)
    CancelEditText loginName;
    @BindView(R.id.loginPasswd)
    CancelEditText loginPasswd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void initParams(Bundle param, Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The null check covers the case where no stored user is returned; the name field then
        // keeps whatever the layout gives it.
        User user = UserManager.getInstance().loadUser();
        if (user != null) {
            loginName.setText(user.getLoginName());
        }
    }

    @Override
    protected void initData() {
        Log.i("test", "ok");


    }


    /**
     * One handler serves the three bound views and dispatches by view id, so a new clickable view
     * needs both an id in this list and a case below.
     */
    @OnClick({R.id.isvisiablePw, R.id.welcomeProtocol, R.id.welcomeLogin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.isvisiablePw:
                if (passwordVisible) {
                    passwordVisible = false;
                    isvisiablePw.setImageResource(R.mipmap.ic_eye_close);
                    // Each mode is a text class plus a variation: the password variation masks the
                    // characters, while the visible-password variation in the other branch shows
                    // them.
                    loginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisible = true;
                    isvisiablePw.setImageResource(R.mipmap.ic_eye_open);
                    loginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.welcomeProtocol:
                //点击了协议
                ActivityNavigator.getInstance().startActivity(ProtocolActivity.class, null, false);
                break;
            case R.id.welcomeLogin:
                //点击了登陆
                String uname = loginName.getText().toString();
                // Validation stops at the first empty field, so an empty name shows only the name
                // toast and the password is never read.
                if (StringUtils.isEmpty(uname)) {
                    ToastUtils.show(this, "请输入正确的商户号!", 2000);
                    return;
                }
                String pwd = loginPasswd.getText().toString();
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.show(this, "请输入正确的密码!", 2000);
                    return;
                }
                // The request is sent only after both fields pass; onSuccess below handles the
                // returned JSON object.
                UserApi.login(uname, pwd, new LoadingSubscriber<JSONObject>(this) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        Log.i("test", result.toString());
                        // optString does not throw when "data" is missing, unlike getString.
                        String userJson = result.optString("data");
                        // The anonymous TypeToken subclass carries the target type to Gson; for a
                        // non-generic class like User it works the same as passing User.class.
                        User user = new Gson().fromJson(userJson, new TypeToken<User>() {
                        }.getType());
                        UserManager.getInstance().saveUser(user);
                        ActivityNavigator.getInstance().startActivity(MainActivity.class, null, true);
                    }
                });
                break;
        }
    }
}
