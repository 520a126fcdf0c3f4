/*
 * Collects seven contact fields, joins them into labelled multi-line text, stores that text as a
 * CONTACT record, and opens QrCodeResultActivity with the new model. Any template received under
 * "EXT_DATA_VO" is passed on unchanged to the result screen. No field is required, so every press
 * of generate stores a record and navigates, even when every field is empty.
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
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

public class ContactGenerateActivity extends BaseActivity {

    @BindView(R.id.fullName)
    EditText fullName;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.website)
    EditText website;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    /**
     * Optional template from the launching screen. It is null when none was passed, and it is
     * forwarded only when it is present.
     */
    TemplateVO templateData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_generate;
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
        // The phone and email keyboards are set here, once the views are bound.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        templateData = params.getParcelable("EXT_DATA_VO");
    }

    @OnClick({R.id.backView, R.id.generateView})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                // Each line is a localized label followed directly by its value, with no separator
                // added. For example, if full_name resolves to "Name: " and the user typed Ann,
                // the first line is "Name: Ann".
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append(getString(R.string.full_name) + fullName.getText().toString() + "\n");
                contentBuilder.append(getString(R.string.title) + title.getText().toString() + "\n");
                contentBuilder.append(getString(R.string.company) + company.getText().toString() + "\n");
                contentBuilder.append(getString(R.string.phone) + phone.getText().toString() + "\n");
                contentBuilder.append(getString(R.string.email) + email.getText().toString() + "\n");
                contentBuilder.append(getString(R.string.address) + address.getText().toString() + "\n");
                // The website line is last and has no trailing newline.
                contentBuilder.append(getString(R.string.website) + website.getText().toString());

                final GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.CONTACT.getCode());
                model.setData(contentBuilder.toString());
                // The same joined text serves as both the stored data and the title.
                model.setTitle(contentBuilder.toString());
                Date date = new Date();
                model.setCreateTime(date);
                model.setUpdateTime(date);
                // The record is stored before navigation, so it is kept even if the user leaves
                // the result screen.
                GenerateQrCodeDaoHelper.getInstance().insert(model);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                // The extra is left out rather than stored as null when no template was received.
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
