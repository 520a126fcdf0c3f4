/*
 * Screen for making a URL QR code. Four shortcut buttons edit the input in place: http, https and
 * www put their prefix in front of whatever is typed, and com appends .com, each then moving the
 * cursor to the end. Generate tags the record with the URL content type. Empty input gets a toast;
 * otherwise the text is saved as typed in a new record and passed, with any template received, to
 * the result screen. Back finishes the screen.
 */
package top.zaltalor.portal.ui.main.generate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.Date;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

public class UrlGenerateActivity extends BaseActivity {

    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    TemplateVO templateVo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_generate;
    }

    @Override
    protected void initView() {
        loadBanner(adView, infoAdContainer);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {
        templateVo = params.getParcelable("EXT_DATA_VO");
    }

    @OnClick
    public void onClick(View view){
        // Shared by every branch that reads the input.
        String content;
        switch (view.getId()){
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                content = input.getText().toString();
                // Empty input returns early, so no record is saved.
                if (StringUtils.isEmpty(content)){
                    ToastUtils.show("请先输入内容~");
                    return;
                }

                GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.URL.getCode());
                model.setData(content);
                model.setTitle(content);
                Date now = new Date();
                model.setCreateTime(now);
                model.setUpdateTime(now);
                // Written before navigation; the result screen receives this same model through
                // the bundle.
                GenerateQrCodeDaoHelper.getInstance().insert(model);

                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                if (templateVo != null){
                    bundle.putParcelable("EXT_DATA_VO", templateVo);
                }
                ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, true);
                break;
            case R.id.http:
                content = input.getText().toString();
                input.setText("http://" + content);
                // Moves the cursor to the end of the rebuilt text so typing continues after it.
                input.setSelection(input.getText().toString().length());
                break;
            case R.id.www:
                content = input.getText().toString();
                input.setText("www." + content);
                input.setSelection(input.getText().toString().length());
                break;
            case R.id.https:
                content = input.getText().toString();
                input.setText("https://" + content);
                input.setSelection(input.getText().toString().length());
                break;
            // Appends rather than prefixes: example becomes example.com, and a second press gives
            // example.com.com.
            case R.id.com:
                content = input.getText().toString();
                input.setText(content + ".com");
                input.setSelection(input.getText().toString().length());
                break;
        }
    }
}
