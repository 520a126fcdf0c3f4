/*
 * Displays the user agreement text in a scrollable view and closes when the agree button is
 * pressed.
 */
package top.zaltalor.portal.ui.common;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

/**
 * Shows the user agreement; the agree button closes the screen.
 */
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.agreenText)
    TextView agreenText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        // The movement method lets the TextView scroll its own long text without a surrounding
        // ScrollView.
        agreenText.setText(R.string.user_protocol_text);
        agreenText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle bundle, Bundle savedInstanceState) {

    }

    @OnClick(R.id.agreenBtn)
    public void onClick(View view) {
        // Only closes the screen; no agreement is recorded and no result is set.
        finish();
    }
}
