/*
 * Names fragment_video as its layout and binds a view pager, a page indicator and a root layout.
 * Its three init hooks are empty, so this class sets no pager adapter and does not link the
 * indicator to the pager.
 */
package top.zaltalor.portal.ui.main;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseFragment;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.msg_viewpaper)
    ViewPager msgViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.root)
    RelativeLayout root;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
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
