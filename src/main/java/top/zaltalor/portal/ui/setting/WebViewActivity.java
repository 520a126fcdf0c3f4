package top.zaltalor.portal.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

/**
 * Opened from the ICP row in settings (no extras): shows the filing-lookup site in a WebView.
 */
public class WebViewActivity extends BaseActivity {
    public static final String ICP_URL = "https://beian.miit.gov.cn/";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        WebView webView = findViewById(R.id.webView);
        // The lookup site needs scripts, and its links stay inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ICP_URL);
    }

    @Override
    protected void initData() {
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
