/*
 * Screen for making a plain-text QR code from one input field. Generate rejects empty input with a
 * toast. Otherwise it stores the text as both the data and the title of a new record, saves it,
 * and opens the result screen with the record and any template received under EXT_DATA_VO. Back
 * simply finishes the screen, and the base-class hooks supply the layout and load a banner ad.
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

public class TextGenerateActivity extends BaseActivity {

    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    TemplateVO templateVo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_generate;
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
        // null when no template was passed; the generate branch forwards it only when present.
        templateVo = params.getParcelable("EXT_DATA_VO");
    }

    @OnClick
    public void onClick(View view){
        switch (view.getId()){
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                String content = input.getText().toString();
                // Empty input returns here, before any record is created or saved.
                if (StringUtils.isEmpty(content)){
                    ToastUtils.show("请先输入内容~");
                    return;
                }

                GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.TEXT.getCode());
                model.setData(content);
                model.setTitle(content);
                // A single Date gives identical create and update times.
                Date now = new Date();
                model.setCreateTime(now);
                model.setUpdateTime(now);
                // Saved before navigation; the same model instance is then handed to the result
                // screen.
                GenerateQrCodeDaoHelper.getInstance().insert(model);

                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                // Leaving the key out when there is no template lets the result screen tell the
                // two cases apart.
                if (templateVo != null){
                    bundle.putParcelable("EXT_DATA_VO", templateVo);
                }
                ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, true);
                break;
        }
    }
}
