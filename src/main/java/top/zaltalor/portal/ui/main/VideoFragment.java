package top.zaltalor.portal.ui.main;

import android.os.Bundle;

import top.zaltalor.portal.app.base.BaseFragment;

/**
 * All hooks are empty, so this fragment sets up no views, arguments or data.
 */
public class VideoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initArguments(Bundle arguments) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
