package top.zaltalor.portal;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import top.zaltalor.portal.ad.AdManager;
import top.zaltalor.portal.ad.AppConfig;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.base.BaseDialog;
import top.zaltalor.portal.ui.dialog.UserProtocolTipDialog;
import top.zaltalor.portal.ui.main.HistoryFragment;
import top.zaltalor.portal.ui.main.SettingFragment;
import top.zaltalor.portal.ui.main.v2.GenerateV2Fragment;
import top.zaltalor.portal.ui.main.v2.TemplateFragment;

/**
 * The start: a bottom bar of four tabs (home, template, history, setting). Each tab's fragment is
 * added once and the tabs switch with show/hide, so a fragment hears onHiddenChanged.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_template)
    TextView tabTemplate;
    @BindView(R.id.tab_history)
    TextView tabHistory;
    @BindView(R.id.tab_setting)
    TextView tabSetting;

    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{tabHome, tabTemplate, tabHistory, tabSetting};
        fragments = new Fragment[]{new GenerateV2Fragment(), new TemplateFragment(), new HistoryFragment(), new SettingFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a restore the fragment manager already holds the tabs: keep those.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.main_container, fragments[i], "tab" + i).hide(fragments[i]);
            }
        }
        transaction.commitNow();
        showTab(0);
    }

    @Override
    protected void initData() {
        if (AppConfig.isAgree()) {
            showSplash();
        } else {
            showAgreeDialog();
        }
    }

    /**
     * First start: the consent dialog over the tabs. Agree stores consent and goes on to the
     * splash; refuse closes the app.
     */
    private void showAgreeDialog() {
        final UserProtocolTipDialog dialog = new UserProtocolTipDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setListener(new UserProtocolTipDialog.Callback() {
            @Override
            public void ok() {
                AppConfig.updateAgree();
                dialog.dismiss();
                showSplash();
            }

            @Override
            public void no() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * The splash ad covers the screen until its listener answers either way.
     */
    private void showSplash() {
        final FrameLayout splashContainer = findViewById(R.id.splash_container);
        splashContainer.setVisibility(View.VISIBLE);
        AdManager.showSplashAd(this, splashContainer, new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                splashContainer.setVisibility(View.GONE);
            }

            @Override
            public void cancel() {
                splashContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {

    }

    @OnClick({R.id.tab_home, R.id.tab_template, R.id.tab_history, R.id.tab_setting})
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showTab(i);
            }
        }
    }

    /**
     * Shows the fragment of the tab at index and hides the others.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
