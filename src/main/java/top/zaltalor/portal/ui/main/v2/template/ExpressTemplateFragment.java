/*
 * Shows the template set from QrCodeResultActivity.loveTemplates() in a two-column grid, and a tap
 * on a cell opens TemplateDetailActivity for that template. initView creates the adapter and
 * initData registers the click listener on it, so initView must run first or adapter is still
 * null.
 */
package top.zaltalor.portal.ui.main.v2.template;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import top.zaltalor.portal.R;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.data.TemplateVO;
import top.zaltalor.portal.ui.adapter.TemplateAdapter;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;

public class ExpressTemplateFragment extends BaseFragment {
    @BindView(R.id.hot_template_list)
    RecyclerView hotTemplateList;

    TemplateAdapter adapter;

    @Override
    protected void initView() {
        // Nested scrolling is switched off so that a surrounding scroll container drives the
        // scrolling.
        hotTemplateList.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        adapter = new TemplateAdapter(getActivity(), QrCodeResultActivity.loveTemplates());
        hotTemplateList.setLayoutManager(layoutManager);
        hotTemplateList.setAdapter(adapter);
    }

    @Override
    protected void initArguments(Bundle args) {

    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            TemplateVO template = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // This key is the one TemplateDetailActivity reads in initParams to get the template
            // back.
            bundle.putParcelable("EXT_DATA_VO", template);
            ActivityNavigator.getInstance().startActivity(TemplateDetailActivity.class, bundle, false);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_template;
    }
}
