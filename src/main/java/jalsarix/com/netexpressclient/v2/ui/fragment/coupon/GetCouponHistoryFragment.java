/*
 * Shows a paged list of records from client/coupon/getCouponGainInfo.act in a swipe-to-refresh
 * list. initData starts the first load through normal(), a pull-down reaches refresh() through
 * onRefresh, and the adapter's load-more callback calls more(). Each of these sets LOADING_STATE
 * and page and then calls getDataFromServer. The response callback reads the same page and
 * LOADING_STATE fields to decide whether to keep a result and where to add its rows. It also
 * stores totalPage, which more() checks before asking for another page.
 */
package jalsarix.com.netexpressclient.v2.ui.fragment.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.CouponGetHistoryResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.GetCouponDetailsAdapter;

/**
 * class：取优惠券记录
 */
public class GetCouponHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * One-based number of the page last requested; it is reset to 1 by normal() and refresh(), and
     * moved by more() and by a failed load more.
     */
    private int page = 1;
    /**
     * Starts at 1, so a load more before any response ends loading; it is replaced by pageInAll
     * from each kept response.
     */
    private int totalPage = 1;
    private List<CouponGetHistoryResponse.DoaminListBean> mData;
    private GetCouponDetailsAdapter mAdapter;
    /**
     * Static, so it is one value for the class rather than per fragment; the response callbacks
     * read it when they arrive, not when the request was sent.
     */
    public static int LOADING_STATE = Conts.LOADING_STATE_NORMAL;//初始化加载

    @Override
    protected int initLayout() {
        return R.layout.fragment_coupon_get_history;
    }

    @Override
    public void initView(View rootView) {
        refresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mData = new ArrayList<>();
        mAdapter = new GetCouponDetailsAdapter(mData);
        list.setAdapter(mAdapter);
        // The empty view shows while the adapter holds no rows, for example after a refresh clears
        // the list and before its page arrives.
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.view_empty, null));
        mAdapter.setEnableLoadMore(true);

        refresh.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        normal();
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAdapter is created in initView, so initView must run before this method or this line
        // dereferences null.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        }, list);
    }

    /**
     * 第一次进入,直接加载数据
     */
    private void normal() {
        LOADING_STATE = Conts.LOADING_STATE_NORMAL;
        // The list is cleared without a notify here; the rows disappear from the screen when the
        // response's notifyDataSetChanged runs.
        mAdapter.getData().clear();
        page = 1;
        getDataFromServer();
    }

    /**
     * 加载更多
     */
    private void more() {
        //page < totalPage ,说明没有到最后一页
        if (page < totalPage) {
            // Example: with totalPage 3 and page 2, page becomes 3 and that page is requested; a
            // later call with page 3 falls through to loadMoreEnd.
            LOADING_STATE = Conts.LOADING_STATE_MORE;
            page++;
            //加载数据
            getDataFromServer();
        } else {
            //此处要注意,当没有更多数据的时候,一定要调用这个方法
            //这样才会隐藏加载更多View
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        LOADING_STATE = Conts.LOADING_STATE_REFRESH;
        mAdapter.getData().clear();
        // Unlike normal(), the clear is shown at once, so old rows are gone while the pull-down
        // spinner runs.
        mAdapter.notifyDataSetChanged();
        page = 1;
        getDataFromServer();
    }

    /**
     * 网络请求
     */
    public void getDataFromServer() {
        Map<String, Object> params = new HashMap();
        params.put("type", "1");
        params.put("currentPage", page);
        // Snapshot of the page this request asks for. Example: more() moves page to 2, then a
        // refresh sets page back to 1 before page 2 returns; its response carries 2 != 1 and is
        // ignored.
        final int requestedPage = page;
        // The last argument is true only for first-page requests, which covers normal() and
        // refresh() but not load more.
        HttpHelper.getInstance().post(mActivity, "client/coupon/getCouponGainInfo.act", params, new LoadingResponseCallback<CouponGetHistoryResponse>(mActivity) {
            @Override
            public void onSuccess(CouponGetHistoryResponse result) {
                // The spinner is stopped before the stale check, so even an ignored response ends
                // the pull-down animation.
                refresh.setRefreshing(false);
                // A page that a refresh made stale is dropped.
                if (requestedPage != page) {
                    return;
                }
                if (result != null) {
                    totalPage = result.pageInAll;
                    List<CouponGetHistoryResponse.DoaminListBean> orderList = result.doaminList;
                    if (orderList != null) {
                        // All three states append at the end of the adapter's list, since MORE
                        // inserts at index size; NORMAL and REFRESH start from a list already
                        // cleared. A state outside these cases adds nothing but still notifies.
                        switch (LOADING_STATE) {
                            case Conts.LOADING_STATE_NORMAL:
                                mAdapter.addData(orderList);
                                break;
                            case Conts.LOADING_STATE_REFRESH:
                                mAdapter.addData(orderList);
                                break;
                            case Conts.LOADING_STATE_MORE:
                                mAdapter.addData(mAdapter.getData().size(), orderList);
                                break;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
//                开启监听
                mAdapter.loadMoreComplete();
            }

            @Override
            public void onError(RequestException e) {
                refresh.setRefreshing(false);
                // A failed load more moves page back, so more() asks for the failed page again.
                if (LOADING_STATE == Conts.LOADING_STATE_MORE) {
                    // Example: loading page 3 fails, page drops back to 2, and the next more()
                    // raises it to 3 again.
                    page--;
                }
                mAdapter.loadMoreFail();
            }
        }, page == 1);
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
