/*
 * Screen whose action-bar title depends on an integer "type" taken from its start parameters; the
 * view and data hooks are empty, so initParams does all the work.
 */
package top.zaltalor.portal.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;

public class FillProductInfoActivity extends BaseActivity {


    @BindView(R.id.action_bar_title)
    TextView fillProductInfoTitle;

    int infoType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_product_info;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {
        // Unboxes the "type" entry, which must be present as an Integer. Values 1 to 4 each pick
        // one fixed title text. Any other value leaves the title text unchanged.
        infoType = (Integer) params.get("type");
        switch (infoType) {
            case 1:
                fillProductInfoTitle.setText("填写发货信息");
                break;
            case 2:
                fillProductInfoTitle.setText("填写接收信息");
                break;
            case 3:
                fillProductInfoTitle.setText("填写取货地址");
                break;
            case 4:
                fillProductInfoTitle.setText("填写收货地址");
                break;
        }
    }


}
