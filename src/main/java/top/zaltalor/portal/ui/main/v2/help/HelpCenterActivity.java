/*
 * Help screen that shows its layout and has one action: the close button, routed to onClick,
 * finishes the activity, while the inherited setup hooks do nothing.
 */
package top.zaltalor.portal.ui.main.v2.help;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

public class HelpCenterActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle extraData, Bundle savedInstanceState) {

    }

    @OnClick({R.id.close})
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            finish();
        }
    }
}
