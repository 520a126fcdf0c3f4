package top.zaltalor.portal.ui.main.generate;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import library.common.util.ParamsMap;

import java.util.Date;

import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

/**
 * Builds a Wi-Fi entry from network name, password and the security type chosen in the spinner.
 */
public class WifiGenerateActivity extends BaseActivity {
    @BindView(2131231229)
    EditText network;
    @BindView(2131231270)
    EditText password;
    @BindView(2131231392)
    Spinner spinner;

    @BindView(2131230804)
    AdView adView;
    @BindView(2131231100)
    FrameLayout infoAdContainer;

    /**
     * Order matches spinner positions, since onItemSelected indexes this array directly.
     * Reordering changes which label is saved.
     */
    private static final String[] securityTypes = {"WPA/WPA2", "WEP"};
    private ArrayAdapter<String> securityAdapter;
    /**
     * Null until the spinner reports a selection. onClick refuses to save while it is null or
     * empty.
     */
    String selectedSecurity;

    TemplateVO templateVo;

    @Override
    protected int getLayoutId() {
        return 2131427412;
    }

    @Override
    protected void initView() {
        loadBanner(adView, infoAdContainer);

        // The spinner gets its items and listener here, alongside the banner. Until this runs, the
        // spinner is empty and selectedSecurity stays null.
        securityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, securityTypes);
        securityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(securityAdapter);
        spinner.setOnItemSelectedListener(new NetworkSpinnerListener());
        spinner.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams(Bundle intent, Bundle savedInstanceState) {
        templateVo = intent.getParcelable("EXT_DATA_VO");

    }

    /**
     * Keeps selectedSecurity in step with the spinner choice.
     */
    class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position comes from the adapter over securityTypes, so it is 0 or 1.
            selectedSecurity = securityTypes[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @OnClick
    public void onClick(View view){
        switch (view.getId()){
            case 2131230846:
                finish();
                break;
            case 2131231059:
                // All three checks show the same message and return before anything is stored. An
                // empty password is rejected whatever security type is chosen.
                if (StringUtils.isEmpty(selectedSecurity)){
                    ToastUtils.show(getString(2131755120));
                    return;
                }
                String networkValue = network.getText().toString();
                if (StringUtils.isEmpty(networkValue)){
                    ToastUtils.show(getString(2131755120));
                    return;
                }
                String passwordValue = password.getText().toString();
                if (StringUtils.isEmpty(passwordValue)){
                    ToastUtils.show(getString(2131755120));
                    return;
                }

                ParamsMap params = new ParamsMap();
                params.put("QR_CODE_TYPE", QrContentType.WIFI.getCode());

                // Example result: three lines, each a label followed by the network name, the
                // password and then "WPA/WPA2" or "WEP".
                StringBuilder sb = new StringBuilder();
                sb.append(this.getString(2131755374) + networkValue + "\n");
                sb.append(this.getString(2131755375) + passwordValue + "\n");
                sb.append(this.getString(2131755376) + selectedSecurity);

                GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.WIFI.getCode());
                model.setData(sb.toString());
                model.setTitle(sb.toString());
                Date now = new Date();
                model.setCreateTime(now);
                model.setUpdateTime(now);
                // Inserted before navigating, so the entry is stored even if the result screen is
                // closed at once.
                GenerateQrCodeDaoHelper.getInstance().insert(model);

                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                if (templateVo != null){
                    bundle.putParcelable("EXT_DATA_VO", templateVo);
                }
                ActivityNavigator.getInstance().start(QrCodeResultActivity.class, bundle, true);
                break;
        }
    }
}
