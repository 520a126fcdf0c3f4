/*
 * Shows the account's charge-off records in a paged list with pull to refresh and pull to load
 * more. loadRecords asks UserApi for page startPage of pageSize records, appends the reply to the
 * adapter, and takes hasMore and the current page number from the reply. The refresh, load-more
 * and retry handlers only adjust startPage and hasMore before calling it. A MultipleStatusView
 * switches between loading, content, empty and error states around the list.
 */
package top.zaltalor.portal.ui.chareOff;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import top.zaltalor.portal.ad.ToastUtils;
import top.zaltalor.portal.api.LoadingSubscriber;
import top.zaltalor.portal.api.UserApi;
import top.zaltalor.portal.app.UserManager;
import top.zaltalor.portal.app.base.BaseActivity;
import top.zaltalor.portal.app.constant.TransactionType;
import top.zaltalor.portal.data.CouponDeduction;
import top.zaltalor.portal.ui.adapter.CoponDeductionAdapter;

public class ChareOffRecordListActivity extends BaseActivity {
    @BindView(R.id.handpic_multiple_status_view)
    MultipleStatusView handpicMultipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    CoponDeductionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chare_off_record_list;
    }

    @Override
    protected void initParams(Bundle params, Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL) ;
        list.setLayoutManager(linearLayoutManager);

        adapter = new CoponDeductionAdapter(this, new ArrayList<CouponDeduction>()) ;
        list.setAdapter(adapter);

        // The list is filled as soon as the views are set up, without waiting for a pull.
        loadRecords();

    }

    @Override
    protected void initData() {
        handpicMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the page in startPage. After a failed load-more the counter is back
                // on the last page shown, so the page that failed is the next one.
                if (!adapter.getData().isEmpty()) startPage++;
                ChareOffRecordListActivity.this.loadRecords();
            }
        });

        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 and resets hasMore so load-more works again. It
                // drops the shown records, so the reply is not appended to old data.
                startPage = 1;
                hasMore = true;
                adapter.setNewData(new ArrayList<>());
                loadRecords();
            }
        });

        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // hasMore holds the last reply's flag. Once it is false, pulling only shows a
                // toast after one second.
                if(hasMore) {
                    // Example: after page 1 came back with currentPage 1 and hasMore true, a pull
                    // asks for page 2. If that request fails, onError puts startPage back to 1.
                    startPage++;
                    loadRecords();
                } else {
                    // Handler() takes the looper of the thread it is created on, which is the UI
                    // thread here, so the toast and finishLoadMore run there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getString(R.string.no_more_data));
                            refreshLayout.finishLoadMore();
                        }
                    }, 1000);
                }
            }
        });
    }

    private void loadRecords(){
        // Only the first page replaces the screen with the loading state; later pages keep the
        // list on screen while they load.
        if(1 == startPage) {
            handpicMultipleStatusView.showLoading();
        }

        // startPage is the page number. Records are filtered by account id and the CHARGE
        // transaction code.
        UserApi.queryChargeOffRecords(startPage, pageSize, UserManager.getInstance().getUser().getAccount().getAccountId(), TransactionType.CHARGE.getCode(),
                new LoadingSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Both finish calls run on every reply, because one method serves both
                        // refresh and load-more and nothing records which one started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        JSONObject data = jsonObject.optJSONObject("data");
                        // The reply nests the page under data, with the records in data.data next
                        // to hasMore and currentPage. Gson turns that array into CouponDeduction
                        // objects.
                        List<CouponDeduction> records = new Gson().fromJson(data.optJSONArray("data").toString(), new TypeToken<List<CouponDeduction>>(){}.getType()) ;
                        // An empty first page shows the empty state and leaves hasMore and
                        // startPage unchanged.
                        if(1 == startPage && records.isEmpty()) {
                            handpicMultipleStatusView.showEmpty();
                            return;
                        }

                        handpicMultipleStatusView.showContent();
                        // addData appends, so a refresh must clear the adapter first, as the
                        // refresh listener does.
                        adapter.addData(records);
                        hasMore = data.optBoolean("hasMore");
                        // startPage follows the server's currentPage, so the next pull asks for
                        // currentPage + 1. optInt returns 0 when the field is absent.
                        startPage = data.optInt("currentPage");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more gives its page back, so the next load-more asks
                        // for it again.
                        if (startPage > 1) startPage--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The error view replaces the list even when earlier pages were shown. The
                        // retry handler then resumes from startPage.
                        handpicMultipleStatusView.showError();
                    }
                });
    }

    /**
     * Only the back button is wired, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
