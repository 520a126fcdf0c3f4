/*
 * Takes an email address, stores it as an EMAIL record, and opens QrCodeResultActivity with the
 * new model. An optional template received under "EXT_DATA_VO" is forwarded to the result screen.
 * Empty input stops with a toast before anything is stored.
 */
package top.zaltalor.portal.ui.main.generate;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.Date;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

public class EmailGenerateActivity extends BaseActivity {

    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    /**
     * Optional template. It is null when the launching screen passed none, and it is forwarded
     * only when present.
     */
    TemplateVO templateData;

    @OnClick({R.id.backView, R.id.generateView})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                String content = email.getText().toString();
                // The empty check runs before the model is built, so no blank record is inserted.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请先输入内容~");
                    return;
                }
                final GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.EMAIL.getCode());
                // The address is stored as typed, as both data and title.
                model.setData(content);
                model.setTitle(content);
                Date date = new Date();
                model.setCreateTime(date);
                model.setUpdateTime(date);

                // The insert happens before the bundle is built, so the stored record exists by
                // the time the result screen opens.
                GenerateQrCodeDaoHelper.getInstance().insert(model);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                // The extra is left out when no template was received.
                if (templateData != null) {
                    bundle.putParcelable("EXT_DATA_VO", templateData);
                }
                ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_generate;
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
        // The email keyboard is set in initParams, after the views are bound.
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        templateData = params.getParcelable("EXT_DATA_VO");
    }
}
