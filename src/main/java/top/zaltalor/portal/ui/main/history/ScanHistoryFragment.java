/*
 * Lists stored scan history a page at a time in a refreshable list and opens a tapped entry in a
 * detail screen chosen by its type. loadHistory reads page startPage from ScanQrCodeDaoHelper and
 * appends it. Refresh, load-more, the retry button and becoming visible each set the inherited
 * startPage and lazyLoad fields and then call it. lazyLoad records whether the last page read had
 * rows, and so gates the next load-more.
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
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.dbhelper.ScanQrCodeDaoHelper;
import top.zaltalor.portal.ui.adapter.ScanHistoryAdapter;

public class ScanHistoryFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView handpicMultipleStatusView;

    ScanHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_history;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(layoutManager);
        historyAdapter = new ScanHistoryAdapter(new ArrayList<>());
        list.setAdapter(historyAdapter);
        loadHistory();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starts over from page 1 with an emptied list and load-more enabled again, so
                // after a refresh the rows are exactly page 1.
                startPage = 1;
                lazyLoad = true;
                historyAdapter.setNewData(new ArrayList<>());
                loadHistory();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout layout) {
                // Example: with pages 1 to 4 shown, a pull raises startPage to 5. An empty page 5
                // clears lazyLoad, so the block below also runs in this call, and later pulls no
                // longer raise startPage.
                if (lazyLoad) {
                    startPage++;
                    loadHistory();
                }
                // A pull that found the empty page past the end says so at once, as later pulls do.
                if (!lazyLoad) {
                    // Waits 1000 ms before the toast appears and the indicator is dismissed.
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
                ScanQrCodeModel scanModel = (ScanQrCodeModel) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // One key serves both screens; QrCodeDetailActivity reads it in initParams. A
                // barcode type opens BarCodeDetailActivity, and any other type opens
                // QrCodeDetailActivity.
                bundle.putParcelable("EXT_SCAN_MODEL", scanModel);
                if (scanModel.getType().equals(QrContentType.BARCODE.getCode())) {
                    ActivityNavigator.getInstance().startActivity(BarCodeDetailActivity.class, bundle, false);
                } else {
                    ActivityNavigator.getInstance().startActivity(QrCodeDetailActivity.class, bundle, false);
                }

            }
        });
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // Retry reloads the current page without clearing the list; the loading view shows first
        // only when that page is 1.
        handpicMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadHistory();
            }
        });
    }

    /**
     * Callers set startPage before calling, and clear the adapter first when they want a fresh
     * list.
     */
    private void loadHistory() {
        if (1 == startPage) {
            handpicMultipleStatusView.showLoading();
        }
        List<ScanQrCodeModel> pageRows = ScanQrCodeDaoHelper.getInstance().queryPage(startPage, pageSize);
        // Stops whichever of the two animations is running, regardless of which gesture led here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 with no rows means there is no history at all: the empty state shows, and
        // lazyLoad is left as it was. A later empty page appends nothing to the rows already
        // shown.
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
            // Example: at startPage 2, the list is emptied and pages 1 then 2 are loaded, so
            // startPage ends at 2.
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
