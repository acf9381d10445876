/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more, and opens coupon
 * details or the usage-rule page from two header texts. initData builds the adapter over mData,
 * initView starts the first load through normal(), and initListener attaches load-more. normal,
 * refresh and more each set the shared LOADING_STATE and page before calling getDataFromServer.
 * The response callback then reads LOADING_STATE and page to decide whether to add the page, drop
 * it as stale, or roll page back after a failed load more.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.CouponListResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.CouponDetailActivity;
import jalsarix.com.netexpressclient.v2.ui.adapter.CouponListAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

public class MyCouponActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    // 1 = initial load, 2 = pull to refresh, 3 = load more
    public static int LOADING_STATE = Conts.LOADING_STATE_NORMAL;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.tv_coupon_detail)
    TextView tvCouponDetail;
    @BindView(R.id.tv_coupon_use_rule)
    TextView tvCouponUseRule;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private CouponListAdapter mAdapter;
    /**
     * Passed as the last argument of each post; it is true for the first load and after a refresh,
     * and the next successful reply clears it.
     */
    public boolean firstCome = true;
    private int page = 1;
    /**
     * Starts at 1, so a load more ends at once until a reply supplies pageInAll.
     */
    private int totalPage = 1;
    private List<CouponListResponse.DoaminListBean> mData;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        list.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        mAdapter = new CouponListAdapter(mData);
        list.setAdapter(mAdapter);
        // The adapter shows this view while its data is empty, with a message that the user has no
        // coupons yet.
        View inflate = View.inflate(this, R.layout.view_empty, null);
        TextView  tv = (TextView) inflate.findViewById(R.id.tv_view_empty_msg);
        tv.setText("您还没有优惠券哦");
        mAdapter.setEmptyView(inflate);
        mAdapter.setEnableLoadMore(true);

        refresh.setOnRefreshListener(this);
    }
    /**
     * Initial load: clears the rows and restarts at page 1 without a notify, because the list
     * starts out empty.
     */
    private void normal() {
        LOADING_STATE = Conts.LOADING_STATE_NORMAL;
        mAdapter.getData().clear();
        page = 1;
        getDataFromServer();
    }
    private void more() {
        // With totalPage 3, pages 2 and 3 are fetched; once page is 3, the else branch tells the
        // adapter there is nothing more.
        if (page < totalPage) {
            LOADING_STATE = Conts.LOADING_STATE_MORE;
            page++;
            getDataFromServer();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
    private void refresh() {
        LOADING_STATE = Conts.LOADING_STATE_REFRESH;
        mAdapter.getData().clear();
        // Notifies at once so the old rows disappear while the reload is in flight.
        mAdapter.notifyDataSetChanged();
        page = 1;
        // Set back to true so the next post gets the same flag as the first load.
        firstCome = true;
        getDataFromServer();
    }

    @Override
    protected void initView() {
        // normal() uses mAdapter, so initData must already have run.
        normal();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Also needs mAdapter; the RecyclerView is passed along with the listener.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        },list);
    }
    public void getDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("user.userType", "1");
        params.put("currentPage", page);
        params.put("pageSize", 10);
        // Captured so the callback can compare the page it asked for with page at reply time.
        final int requestedPage = page;

        HttpHelper.getInstance().post(this, "client/coupon/getNewCouponList.act", params,
                new LoadingResponseCallback<CouponListResponse>(this) {
                    @Override
                    public void onSuccess(CouponListResponse result) {
                        // Cleared even for a stale reply, because the page check comes after it.
                        firstCome = false;
                        refresh.setRefreshing(false);
                        // A page that a refresh made stale is dropped.
                        if (requestedPage != page) {
                            // Example: a load more asks for page 3, then a refresh sets page to 1;
                            // the page-3 reply sees 3 != 1 and returns before any data change or
                            // loadMoreComplete.
                            return;
                        }
                        if (result != null) {
                            totalPage = result.pageInAll;
                            // NORMAL and REFRESH add to a list the caller already cleared, while
                            // MORE inserts at the current size; in every case the rows land at the
                            // end.
                            switch (LOADING_STATE) {
                                case Conts.LOADING_STATE_NORMAL:
                                    mAdapter.addData(result.doaminList);
                                    break;
                                case Conts.LOADING_STATE_REFRESH:
                                    mAdapter.addData(result.doaminList);
                                    break;
                                case Conts.LOADING_STATE_MORE:
                                    mAdapter.addData(mAdapter.getData().size(), result.doaminList);
                                    break;
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Tells the adapter this load finished so it accepts the next load more
                        // request; it also runs when result is null.
                        mAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(RequestException e) {
                        refresh.setRefreshing(false);
                        // A load more that fails moves page back, so that it is asked for again.
                        if (LOADING_STATE == Conts.LOADING_STATE_MORE) {
                            // For example, a failed request for page 2 sets page back to 1, so the
                            // next load more asks for page 2 again.
                            page--;
                        }
                        // Called for every failure, including a failed initial load or refresh,
                        // where page is left unchanged.
                        mAdapter.loadMoreFail();
                    }
                }, firstCome);
    }

    @OnClick({R.id.tv_coupon_detail, R.id.tv_coupon_use_rule})
    public void onClick(View view) {
        // Both ids are bound to this one method, so the id picks the screen to open.
        switch (view.getId()) {
            case R.id.tv_coupon_detail:
                UI.jump2Activity(this, CouponDetailActivity.class);
                break;
            case R.id.tv_coupon_use_rule:
                Intent intent = new Intent();
                // The H5 page receives only a title, under TITLE_KEY, set to the coupon usage
                // rules.
                intent.setClass(this, H5Activity.class);
                intent.putExtra(Constants.TITLE_KEY, "优惠券使用规则");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh entry point; either callback stops the spinner.
        refresh();
    }
}
