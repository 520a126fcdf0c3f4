/*
 * Shows the signed-in user's charge-off records of the CHARGE transaction type as a paged vertical
 * list, with pull-to-refresh, load-more and a status view that switches between loading, empty,
 * content and error. Every fetch goes through loadRecords, which reads the startPage, pageSize and
 * lazyLoad fields inherited from BaseFragment. The refresh, load-more and retry listeners only
 * adjust those fields and then call it. A success replaces the local page counter and more-pages
 * flag with the server's values, and a failed load-more hands its page number back.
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
import top.zaltalor.portal.ui.adapter.CoponDeductionAdapter;

public class CouponRecordFragment extends BaseFragment {

    @BindView(R.id.handpicMultipleStatusView)
    MultipleStatusView handpicMultipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Starts empty. Each successful page is appended to it, and a refresh swaps in a fresh empty
     * list.
     */
    CoponDeductionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_record;
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        adapter = new CoponDeductionAdapter(getActivity(), new ArrayList<CouponDeduction>());
        list.setAdapter(adapter);
        // The first page is requested as soon as the list and adapter are attached, using whatever
        // startPage holds at this point.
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
                // Going back to page 1 makes loadRecords show the loading view and lets an empty
                // result show the empty state. lazyLoad is reset so load-more works again after an
                // earlier last page. The old rows are dropped because every success appends.
                CouponRecordFragment.this.startPage = 1;
                CouponRecordFragment.this.lazyLoad = true;
                adapter.setNewData(new ArrayList<CouponDeduction>());
                loadRecords();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout layout) {
                // lazyLoad holds the last hasMore from the server. For example, if page 2 arrived
                // with hasMore true, a pull moves startPage to 3 and requests page 3.
                if (CouponRecordFragment.this.lazyLoad) {
                    CouponRecordFragment.this.startPage ++;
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
        // Only page 1 covers the screen with the loading view; later pages show only the refresh
        // footer.
        if (startPage == 1) handpicMultipleStatusView.showLoading();
        // The user id comes from the user held by UserManager, and the type code selects charge
        // records.
        UserApi.queryChargeOffRecords(startPage, pageSize, UserManager.getInstance().getUser().getUserInfo().getId(), TransactionType.CHARGE.getCode(), new LoadingSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject result) {
                // Both indicators are stopped because the same callback answers a refresh and a
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                JSONObject data = result.optJSONObject("data");
                // Rows arrive as an array under data.data, and Gson maps each element to a
                // CouponDeduction.
                List<CouponDeduction> userTransactions = new Gson().fromJson(data.optJSONArray("data").toString(), new TypeToken<List<CouponDeduction>> () {}.getType());
                // An empty page 1 shows the empty state and leaves lazyLoad and startPage
                // unchanged. An empty later page still takes the else branch: it appends nothing
                // but updates the paging state.
                if (1 == startPage && userTransactions.isEmpty()) {
                    handpicMultipleStatusView.showEmpty();
                } else {
                    handpicMultipleStatusView.showContent();
                    adapter.addData(userTransactions);
                    lazyLoad = data.optBoolean("hasMore");
                    // The server's page number replaces the local counter, so the next load-more
                    // asks for that page plus one.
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
