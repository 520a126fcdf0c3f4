/*
 * A screen on the activity_qr_code_base_info layout that reads a userId from its start parameters
 * and sets up no views or data.
 */
package top.zaltalor.portal.ui.chareOff;

import android.os.Bundle;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

public class QrCodeBaseInfoActivity extends BaseActivity {

    Long userId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_base_info;
    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {
        // getLong gives 0 when the bundle has no userId entry.
        userId = params.getLong("userId");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
