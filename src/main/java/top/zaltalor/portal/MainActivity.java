package top.zaltalor.portal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.ui.main.HistoryFragment;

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
        fragments = new Fragment[]{null, null, new HistoryFragment(), null};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.add(R.id.main_container, fragment).hide(fragment);
            }
        }
        transaction.commitNow();
        showTab(0);
    }

    @Override
    protected void initData() {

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
            if (fragments[i] != null) {
                if (i == index) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.hide(fragments[i]);
                }
            }
        }
        transaction.commitNow();
    }
}
