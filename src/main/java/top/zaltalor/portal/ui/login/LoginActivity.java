/*
 * Shows the login layout and closes itself when the back image is tapped; the BaseActivity setup
 * hooks are left empty.
 */
package top.zaltalor.portal.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.login_back)
    ImageView loginBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {

    }

    @OnClick(R.id.login_back)
    public void onClick(View view) {
        // The binder routes only login_back here, and finish() ends this activity.
        if (view.getId() == R.id.login_back) {
            finish();
        }
    }
}
