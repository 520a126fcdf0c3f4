/*
 * Screen for making a Wi-Fi QR code from a network name, a password and a security type chosen in
 * a spinner. initView loads the banner ad and fills the spinner from the fixed securityTypes
 * array. The inner listener copies the chosen entry into selectedSecurity, which the generate
 * branch reads. Generate requires all three values and shows the same fill-all-fields toast for
 * whichever is missing. It then builds three labeled lines, saves them as a new record and opens
 * the result screen with the record and any template received.
 */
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

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.StringUtils;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;

public class WifiGenerateActivity extends BaseActivity {
    @BindView(R.id.network)
    EditText network;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;

    /**
     * Spinner entries. Adapter positions index into this same array, so the order here defines
     * what each position means.
     */
    private static final String[] securityTypes = {"WPA/WPA2", "WEP"};
    private ArrayAdapter<String> securityAdapter;
    /**
     * null until the spinner listener first reports a selection; the generate branch refuses to
     * run while it is empty.
     */
    String selectedSecurity;

    TemplateVO templateVo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_generate;
    }

    @Override
    protected void initView() {
        loadBanner(adView, infoAdContainer);

        // Built from securityTypes, so the spinner shows exactly the entries that onItemSelected
        // later looks up by position.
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
    protected void initParams(Bundle params, Bundle savedInstanceState) {
        templateVo = params.getParcelable("EXT_DATA_VO");

    }

    /**
     * Non-static inner class so it can write the activity's selectedSecurity field.
     */
    class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // position comes from an adapter built on securityTypes, so it is a valid index into
            // that array.
            selectedSecurity = securityTypes[position];
        }

        /**
         * An empty selection leaves the previous choice in selectedSecurity.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @OnClick
    public void onClick(View view){
        switch (view.getId()){
            case R.id.backView:
                finish();
                break;
            case R.id.generateView:
                // Checks run in the order security, network, password. The first empty one stops
                // with the toast, and nothing is saved.
                if (StringUtils.isEmpty(selectedSecurity)){
                    ToastUtils.show(getString(R.string.fill_all_fields));
                    return;
                }
                String networkValue = network.getText().toString();
                if (StringUtils.isEmpty(networkValue)){
                    ToastUtils.show(getString(R.string.fill_all_fields));
                    return;
                }
                String passwordValue = password.getText().toString();
                if (StringUtils.isEmpty(passwordValue)){
                    ToastUtils.show(getString(R.string.fill_all_fields));
                    return;
                }

                ParamsMap params = new ParamsMap();
                params.put("QR_CODE_TYPE", QrContentType.WIFI.getCode());

                StringBuilder sb = new StringBuilder();
                // For example, network Home, password abc and WEP give three newline-separated
                // lines: the name label followed by Home, the password label followed by abc, and
                // the type label followed by WEP.
                sb.append(this.getString(R.string.wifi_name_label) + networkValue + "\n");
                sb.append(this.getString(R.string.wifi_password_label) + passwordValue + "\n");
                sb.append(this.getString(R.string.wifi_type_label) + selectedSecurity);

                GenerateQrCodeModel model = new GenerateQrCodeModel();
                model.setType(QrContentType.WIFI.getCode());
                model.setData(sb.toString());
                model.setTitle(sb.toString());
                // One timestamp for both fields, so a new record's create and update times are
                // equal.
                Date now = new Date();
                model.setCreateTime(now);
                model.setUpdateTime(now);
                GenerateQrCodeDaoHelper.getInstance().insert(model);

                Bundle bundle = new Bundle();
                bundle.putParcelable("EXT_GENERATE_MODEL", model);
                // The template is forwarded only when one arrived in initParams; otherwise the
                // result screen gets no EXT_DATA_VO entry.
                if (templateVo != null){
                    bundle.putParcelable("EXT_DATA_VO", templateVo);
                }
                ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, true);
                break;
        }
    }
}
