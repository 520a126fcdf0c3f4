/*
 * Takes a phone number, stores it as a PHONE record, and opens QrCodeResultActivity with the new
 * model. An optional template received under "EXT_DATA_VO" is passed on to the result screen.
 * Empty input stops with a toast and stores nothing.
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

public class PhoneGenerateActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    /**
     * Optional template. It is null unless the launching screen supplied one, and it is forwarded
     * only then.
     */
    TemplateVO templateData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_generate;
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
        // The phone keyboard is set once the views are bound.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        templateData = params.getParcelable("EXT_DATA_VO");
    }

    @OnClick({R.id.backView, R.id.generateView})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                String content = phone.getText().toString();
                // The number is not validated beyond this empty check; any non-empty text is
                // accepted.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请先输入内容~");
                    return;
                }
                final GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.PHONE.getCode());
                // The same text serves as both data and title.
                model.setData(content);
                model.setTitle(content);
                Date date = new Date();
                model.setCreateTime(date);
                model.setUpdateTime(date);
                // Stored before navigation, so the record persists whatever the result screen
                // does.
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
}
