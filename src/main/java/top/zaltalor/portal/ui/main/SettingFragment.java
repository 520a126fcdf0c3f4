/*
 * Settings screen: it sizes a spacer to the status bar, shows stored preferences in three switches
 * and writes switch changes back. Taps on nine ids go to activities, sharing, the app market or a
 * toast. The view fields are filled by SettingFragment_ViewBinding, so they are only usable while
 * bound. Settings are held as static fields in AppConfig, which must be loaded before the switches
 * read them. The host must be a MainActivity, because initView casts to it to load the banner and
 * the info ad.
 */
package top.zaltalor.portal.ui.main;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.suke.widget.SwitchButton;

import top.zaltalor.portal.R;
import top.zaltalor.portal.MainActivity;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.ad.AdSdkManager;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.ui.common.ProtocolActivity;
import top.zaltalor.portal.ui.setting.AboutActivity;
import top.zaltalor.portal.ui.setting.UserPrivacyActivity;
import top.zaltalor.portal.ui.setting.WebViewActivity;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.nightModeWitch)
    SwitchButton nightModeWitch;
    @BindView(R.id.scanSoundSwitch)
    SwitchButton scanSoundSwitch;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.info_ad_container)
    FrameLayout infoAdContainer;
    @BindView(R.id.statusBarBox)
    RelativeLayout statusBarBox;
    @BindView(R.id.tv_icp)
    TextView icpText;
    @BindView(R.id.recommendAdsSwitch)
    SwitchButton recommendAdsSwitch;
    @BindView(R.id.mIcpLayout)
    LinearLayout mIcpLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // The cast assumes statusBarBox sits directly inside a LinearLayout. Setting its height to
        // the status bar height turns the box into a spacer under the system bar, and
        // setLayoutParams is needed for the new height to be laid out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarBox.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity());
        statusBarBox.setLayoutParams(layoutParams);
        // Reload before reading the static flags below; otherwise the switches could show stale or
        // default values.
        AppConfig.loadSettings();
        nightModeWitch.setChecked(AppConfig.nightModel);
        scanSoundSwitch.setChecked(AppConfig.scanSound);
        recommendAdsSwitch.setChecked(AppConfig.recommendAds);
    }

    @Override
    protected void initView() {
        ((MainActivity) getActivity()).loadBanner(adView, infoAdContainer);
        // Long press copies the text shown in the ICP area to the clipboard
        mIcpLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String textContent = icpText.getText().toString();
                // Empty text is skipped, so the clipboard is not overwritten with nothing.
                if (!TextUtils.isEmpty(textContent)) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("label", textContent);
                    clipboard.setPrimaryClip(clipData);
                    Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                // Returning true even when nothing was copied consumes the long press, so
                // releasing it does not also fire the click that opens WebViewActivity.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        nightModeWitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each switch only persists its value under a fixed key. These keys must match the
                // ones behind AppConfig.nightModel, scanSound and recommendAds, or the switches
                // will not restore the saved state.
                AppConfig.putBoolean("NIGHT_MODEL", isChecked);
            }
        });
        scanSoundSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AppConfig.putBoolean("SCAN_SOUND", isChecked);
            }
        });
        recommendAdsSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The two ad SDKs take opposite encodings: checked sends "1" to AdSdkManager but 0
                // to GlobalSetting, and unchecked sends "0" and 1. The preference is saved only
                // after both SDK calls, so a throw in either one leaves the stored value
                // unchanged.
                if (isChecked) {
                    AdSdkManager.setPersonalizedAds("1");
                    GlobalSetting.setPersonalizedState(0);
                } else {
                    AdSdkManager.setPersonalizedAds("0");
                    GlobalSetting.setPersonalizedState(1);
                }
                AppConfig.putBoolean("RECOMMEND_ADS", isChecked);
            }
        });
    }

    /**
     * Adding a clickable id needs three changes: an entry in this list, a case in the switch, and
     * a listener in the binding class, which wires the views by hand.
     */
    @OnClick({R.id.privacy, R.id.recommend, R.id.clearCache, R.id.about, R.id.contact, R.id.evaluate, R.id.protocol, R.id.mIcpLayout, R.id.share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.protocol:
                startActivity(new Intent(getActivity(), ProtocolActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.recommend:
                AppUtils.shareApp(getActivity());
                break;
            case R.id.mIcpLayout:
                startActivity(new Intent(getActivity(), WebViewActivity.class));
                break;
            case R.id.privacy:
                startActivity(new Intent(getActivity(), UserPrivacyActivity.class));
                break;
            case R.id.evaluate:
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                // The URI carries a fixed package id rather than this app's package name read at
                // runtime.
                marketIntent.setData(Uri.parse("market://details?id=zzy.qrcode"));
                // No installed app may handle market: links.
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show("未找到应用市场");
                }
                break;
            case R.id.clearCache:
                ToastUtils.show(getString(R.string.operate_success));
                break;
            case R.id.contact:
                // Same action as the recommend id above.
                AppUtils.shareApp(getActivity());
                break;
            case R.id.share:
                AppUtils.openAppMarket(getActivity());
                break;
        }
    }
}
