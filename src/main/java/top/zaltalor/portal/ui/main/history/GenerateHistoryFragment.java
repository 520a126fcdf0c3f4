/*
 * Lists the stored history of generated codes a page at a time, with pull-to-refresh and
 * load-more, and opens a tapped entry in one of two screens chosen by its type. Every path that
 * fills the list goes through loadHistory, which reads page startPage from GenerateQrCodeDaoHelper
 * and appends it. Refresh, load-more, retry and becoming visible first adjust the inherited
 * startPage and lazyLoad fields and then call it. initData attaches a listener to the
 * historyAdapter built in initView, so initView has to run first.
 */
package top.zaltalor.portal.ui.main.history;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import top.zaltalor.portal.R;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.app.constant.QrContentType;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.GenerateQrCodeDaoHelper;
import top.zaltalor.portal.ui.adapter.GenerateHistoryAdapter;
import top.zaltalor.portal.ui.main.generate.BarCodeGenerateActivity;
import top.zaltalor.portal.ui.main.generate.QrCodeResultActivity;

public class GenerateHistoryFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView handpicMultipleStatusView;

    GenerateHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generate_history;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(layoutManager);
        historyAdapter = new GenerateHistoryAdapter(new ArrayList<>());
        list.setAdapter(historyAdapter);
        loadHistory();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1, clears the rows and re-enables load-more, so afterwards the
                // list holds page 1 alone even if an earlier pull had reached the end.
                startPage = 1;
                lazyLoad = true;
                historyAdapter.setNewData(new ArrayList<>());
                loadHistory();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout layout) {
                // Example: with pages 1 and 2 shown, a pull moves startPage to 3 and loads it. If
                // page 3 is empty, lazyLoad turns false and the check below fires in this same
                // call. With lazyLoad already false, startPage no longer moves.
                if (lazyLoad) {
                    startPage++;
                    loadHistory();
                }
                // A pull that found the empty page past the end says so at once, as later pulls do.
                if (!lazyLoad) {
                    // The toast and finishLoadMore come one second later, so the load-more
                    // indicator stays up for that second.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getString(R.string.no_more_data));
                            layout.finishLoadMore();
                        }
                    }, 1000);
                }
            }
        });
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GenerateQrCodeModel generateModel = (GenerateQrCodeModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Barcode entries go to BarCodeGenerateActivity under the key "genereate_model"
                // and the rest to QrCodeResultActivity under "EXT_GENERATE_MODEL"; each key must
                // match the one its target screen reads.
                if (generateModel.getType().equals(QrContentType.BARCODE.getCode())) {
                    bundle.putParcelable("genereate_model", generateModel);
                    ActivityNavigator.getInstance().startActivity(BarCodeGenerateActivity.class, bundle, false);
                } else {
                    bundle.putParcelable("EXT_GENERATE_MODEL", generateModel);
                    ActivityNavigator.getInstance().startActivity(QrCodeResultActivity.class, bundle, false);
                }
            }
        });
    }

    @Override
    protected void initArguments(Bundle arguments) {
        handpicMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHistory();
            }
        });
    }

    /**
     * Appends only, so a caller that wants a fresh list clears the adapter first. The page query
     * returns its rows directly, so the status view and lazyLoad are updated before this returns.
     */
    private void loadHistory() {
        if (1 == startPage) {
            handpicMultipleStatusView.showLoading();
        }
        List<GenerateQrCodeModel> pageRows = GenerateQrCodeDaoHelper.getInstance().queryPage(startPage, pageSize);
        // Both are stopped on every call, whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page 1 shows the empty state and returns before lazyLoad is set, so lazyLoad
        // keeps its old value. An empty later page keeps the content view and appends nothing.
        if (1 == startPage && pageRows.isEmpty()) {
            handpicMultipleStatusView.showEmpty();
            return;
        } else {
            handpicMultipleStatusView.showContent();
            historyAdapter.addData(pageRows);
        }
        // 本页为空则不再加载更多
        if (pageRows.isEmpty()) {
            lazyLoad = false;
        } else {
            lazyLoad = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reloads pages 1..startPage into a cleared list, so rows are not repeated.
        if (!hidden) {
            // Example: with startPage at 3, the cleared list is reloaded with pages 1, 2 and 3 in
            // turn, ending with startPage at 3 again.
            int lastPage = startPage;
            startPage = 1;
            historyAdapter.setNewData(new ArrayList<>());
            loadHistory();
            while (startPage < lastPage) {
                startPage++;
                loadHistory();
            }
        }
    }
}
