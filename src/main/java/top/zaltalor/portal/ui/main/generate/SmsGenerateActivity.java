/*
 * Screen for making an SMS QR code from a phone number and a message. The base-class hooks supply
 * the layout, load a banner ad, switch the phone field to a phone keyboard and read an optional
 * template passed under EXT_DATA_VO. The bound click handler switches on view id: back closes the
 * screen, and generate joins both fields into one labeled text. It saves that text as a new record
 * and opens the result screen with the record and the template, if any.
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
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

public class SmsGenerateActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.sms)
    EditText sms;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    TemplateVO templateVo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_generate;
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
        // Gives the phone field the phone-number keyboard instead of full text entry.
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        // templateVo stays null when the extras carry no EXT_DATA_VO entry, and the generate
        // branch checks for that.
        templateVo = params.getParcelable("EXT_DATA_VO");
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                // The data is two labeled lines. For example, phone 123 and message hi give the
                // phone label followed by 123, a newline, then the message label followed by hi.
                // Empty fields still produce both labels, because nothing here checks for empty
                // input.
                StringBuilder sb = new StringBuilder();
                sb.append(this.getString(R.string.sms_phone_label) + phone.getText().toString() + "\n");
                sb.append(this.getString(R.string.sms_message_label) + sms.getText().toString());

                GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.SMS.getCode());
                model.setData(sb.toString());
                model.setTitle(sb.toString());
                Date now = new Date();
                // One Date object serves both fields, so creation and update times match exactly
                // on a new record.
                model.setCreateTime(now);
                model.setUpdateTime(now);
                // The record is written before navigation, and the same model instance then
                // travels to the result screen in the bundle.
                GenerateQrCodeDaoHelper.getInstance().insert(model);

                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                // The template is forwarded only when one was received, so otherwise the result
                // screen finds no EXT_DATA_VO key.
                if (templateVo != null){
                    bundle.putParcelable("EXT_DATA_VO", templateVo);
                }
                ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, true);
                break;
        }
    }
}
