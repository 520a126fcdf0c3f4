/*
 * Screen that only supplies its layout resource to BaseActivity; its three setup hooks are empty,
 * so the layout is shown with no behaviour of its own.
 */
package top.zaltalor.portal.ui.main.v2.generate;

import android.os.Bundle;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

public class BeautifyGenerateActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_beartify_generate;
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
}
