/*
 * Shows the signed-in user's charge-off records of the GATHERING transaction type as a paged
 * vertical list, with pull-to-refresh, load-more and a status view for loading, empty, content and
 * error. All fetching runs through loadRecords, driven by the startPage, pageSize and lazyLoad
 * fields inherited from BaseFragment. The refresh, load-more and retry listeners move startPage
 * and then call loadRecords. A response overwrites the counter and the more-pages flag with the
 * server's paging values, and an error returns a load-more's page number.
 */
package top.zaltalor.portal.ui.chareOff.record;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import top.zaltalor.portal.R;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.app.base.BaseFragment;
import top.zaltalor.portal.app.constant.TransactionType;
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.data.CouponDeduction;
import top.zaltalor.portal.ui.adapter.CoponDeductionForGatherAdapter;

public class GatherRecordFragment extends BaseFragment {

    @BindView(R.id.handpicMultipleStatusView)
    MultipleStatusView handpicMultipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Begins with an empty list. Successful pages are appended to it, and a refresh replaces it
     * with a new empty one.
     */
    CoponDeductionForGatherAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gather_record;
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        adapter = new CoponDeductionForGatherAdapter(getActivity(), new ArrayList<>());
        list.setAdapter(adapter);
        // The first request goes out once the adapter is attached, with the current value of
        // startPage.
        loadRecords();
    }

    @Override
    protected void initData() {
        handpicMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed load-more the counter is back on the last page shown, so the
                // page that failed is the next one.
                if (!adapter.getData().isEmpty()) startPage++;
                loadRecords();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Page 1 makes loadRecords show the loading view and allows an empty result to
                // show the empty state. Setting lazyLoad true re-enables load-more after a
                // previous last page. Existing rows are cleared since each response is appended.
                GatherRecordFragment.this.startPage = 1;
                GatherRecordFragment.this.lazyLoad = true;
                adapter.setNewData(new ArrayList<>());
                loadRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout layout) {
                // lazyLoad mirrors the server's last hasMore. For example, after page 4 arrived
                // with hasMore true, a pull moves startPage to 5 and fetches it.
                if (GatherRecordFragment.this.lazyLoad) {
                    GatherRecordFragment.this.startPage ++;
                    loadRecords();
                } else {
                    // No further pages: tell the user and end the load-more state after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have left its activity within the second.
                            if (isAdded()) ToastUtils.show(getString(R.string.no_more_data));
                            layout.finishLoadMore();
                        }
                    }, 1000);
                }
            }
        });
    }



    private void loadRecords() {
        // Later pages leave the list visible and rely on the footer indicator instead of the
        // full-screen loading view.
        if (startPage == 1) handpicMultipleStatusView.showLoading();
        // Same query as the charge records screen, but the GATHERING code selects gathering
        // records for the current user's id.
        UserApi.queryChargeOffRecords(startPage, pageSize, UserManager.getInstance().getUser().getUserInfo().getId(), TransactionType.GATHERING.getCode(), new LoadingSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject result) {
                // One callback serves both gestures, so both indicators are stopped here.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                JSONObject data = result.optJSONObject("data");
                // Rows are read from the array at data.data and mapped by Gson into
                // CouponDeduction objects.
                List<CouponDeduction> userTransactions = new Gson().fromJson(data.optJSONArray("data").toString(), new TypeToken<List<CouponDeduction>> () {}.getType());
                // Only an empty first page shows the empty state, and it keeps the paging fields
                // as they were. An empty later page goes to the else branch, appends nothing and
                // still takes the server's paging values.
                if (1 == startPage && userTransactions.isEmpty()) {
                    handpicMultipleStatusView.showEmpty();
                } else {
                    handpicMultipleStatusView.showContent();
                    adapter.addData(userTransactions);
                    lazyLoad = data.optBoolean("hasMore");
                    // The counter follows the server's currentPage, so the next load-more requests
                    // the page after it.
                    startPage = data.optInt("currentPage");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (startPage > 1) startPage--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                handpicMultipleStatusView.showError();
            }
        });
    }
}
