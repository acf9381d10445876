/*
 * Lists points of interest around a chosen location and reports the one the user taps. A Tip
 * posted on the event bus sets the search centre, clears the list and starts an asynchronous AMap
 * search within 1000 metres in the current city. onPoiSearched then refills the resultData list
 * that backs the adapter. Tapping an item posts a WriteOrderInfoEvent carrying the place title,
 * coordinates and city. The fragment registers with the bus in onCreate and unregisters in
 * onDestroy, which also stops continuous location updates.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.adapter.NearbyAdapter;
import jalsarix.com.netexpressclient.order.bean.WriteOrderInfoEvent;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.location.LocationManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyFragment extends BaseFragment implements PoiSearch.OnPoiSearchListener {

  @BindView(R.id.list_fragment_nearby)
  RecyclerView list;

  /**
   * Last known centre; it persists across Tips, so a Tip without a point reuses the previous
   * centre.
   */
  private LatLonPoint searchLatlonPoint;// 中心点经纬度

  /**
   * Most recent query; onPoiSearched compares replies against it, so replacing it discards the
   * results of earlier searches still in flight.
   */
  private PoiSearch.Query query;// Poi查询条件类

  private PoiSearch poiSearch;

  private List<PoiItem> resultData;// poi数据

  private NearbyAdapter searchResultAdapter;

  private List<PoiItem> poiItems;// poi数据

  @Override
  protected int initLayout() {
    return R.layout.fragment_nearby;
  }

  @Override
  public void initView(View view) {
    // The adapter is built on this list object, so later updates change it in place instead of
    // replacing it.
    resultData = new ArrayList<>();
    searchResultAdapter = new NearbyAdapter(
            resultData);
    list.setLayoutManager(new LinearLayoutManager(getActivity()));
    list.addItemDecoration(new DividerItemDecoration(getActivity(),
            DividerItemDecoration.VERTICAL));
    list.setAdapter(searchResultAdapter);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {
    super.initListener();
    searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is resultData, so position indexes the items last loaded by
        // updateListview.
        PoiItem poiItem = (PoiItem) adapter.getData().get(position);//获取点击位置的信息
        //填充数据
        WriteOrderInfoEvent event = new WriteOrderInfoEvent();
        // Name, number and detail address are sent blank; only the place title, coordinates and
        // city are filled in.
        event.name = "";
        event.number = "";
        event.address = poiItem.getTitle();
        event.addressDetails = "";
        event.lat = poiItem.getLatLonPoint().getLatitude();
        event.lng = poiItem.getLatLonPoint().getLongitude();
        event.city = poiItem.getCityName();
        EventBusManager.post(event);
      }
    });
  }


  /**
   * 输入自动查询
   */
  private void searchPoi(Tip result) {
    // A null Tip keeps the previous centre; if none was ever set, doSearchQuery starts no search
    // and the list stays cleared.
    if (result != null) {
      searchLatlonPoint = result.getPoint();
    }
    resultData.clear();
    searchResultAdapter.notifyDataSetChanged();
    list.scrollToPosition(0);
    doSearchQuery();
  }

  /**
   * 进行周边查询
   */
  protected void doSearchQuery() {
    // The query is replaced even when no search is started, so any reply to a previous search no
    // longer matches it and is dropped.
    query = new PoiSearch.Query("", "", MyApplication.currentCity);
    query.setCityLimit(true);//是否限制在当前城市
    query.setPageSize(20);// 设置每页最多返回多少条poiItem
    query.setPageNum(0);//设置查第一页
    if (searchLatlonPoint != null) {
      poiSearch = new PoiSearch(mActivity, query);
      poiSearch.setOnPoiSearchListener(this);
      poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000, true));//设置搜索区域为以中心点为圆心，其周围1000米范围
      poiSearch.searchPOIAsyn();//异步搜索
    }
  }

  /**
   * POI信息查询回调方法
   */
  @Override
  public void onPoiSearched(PoiResult poiResult, int rCode) {
    // Results are compared with the latest query so that a reply
    // from an older search is ignored; an empty result leaves the old list in place.
    if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 查询成功
      // A failing rCode is ignored as well; because searchPoi cleared the list before searching, a
      // failed or empty search leaves it empty.
      if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
        if (poiResult.getQuery().equals(query)) {// 是否是同一条
          poiItems = poiResult.getPois();// 取得搜索到的poiitems有分页数据
          if (poiItems != null && poiItems.size() > 0) {
            updateListview(poiItems);
          }
        }
      }
    }
  }

  /**
   * Required by the listener interface; this fragment runs only area searches, so nothing is
   * handled here.
   */
  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {

  }


  /**
   * 根据搜索结果更新列表
   **/
  private void updateListview(List<PoiItem> result) {
    // Clears and refills the same list the adapter holds, then notifies it once; loadMoreComplete
    // resets the adapter's load-more state.
    resultData.clear();
    list.scrollToPosition(0);
    resultData.addAll(result);
    searchResultAdapter.notifyDataSetChanged();
    searchResultAdapter.loadMoreComplete();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the continuous location updates along with unregistering from the bus.
    LocationManager.stopContinueLocation();
    EventBusManager.unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(Tip event) {
    searchPoi(event);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Pairs with the unregister call in onDestroy, so Tip events reach the fragment from creation
    // until destruction.
    EventBusManager.register(this);
  }

}
