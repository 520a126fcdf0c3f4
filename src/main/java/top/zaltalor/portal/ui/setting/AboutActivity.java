/*
 * Shows the app name and the running build's version on a static screen, with a back control that
 * closes it.
 */
package top.zaltalor.portal.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

import zzy.qrcode.BuildConfig;

/**
 * About screen: the app's name and version; back finishes.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * The version line fills the about_version format string with BuildConfig.VERSION_NAME.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.about_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }

    @Override
    protected void initData() {
        // Back just finishes; nothing is returned to the caller.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {

    }
}
