/*
 * Lets the user pick the sender's address by panning a map under a fixed center pin, then collects
 * the receiver's address and opens the confirm screen. Once the map loads, the pin is added and
 * the sender is filled from a switched city, the last stored order or a fresh location fix. Each
 * time the camera stops, the center is reverse-geocoded: the result fills the center fields, fills
 * the sender while it has no name, and triggers a nearby-driver query whose markers replace the
 * old ones. Edited addresses arrive as AddressInfo events on the EventBus, registered in onCreate
 * and unregistered in onDestroy; once both parties are complete, ConfirmActivity opens and the
 * receiver is cleared.
 */
package jalsarix.com.netexpressclient.order;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cache.DiskLruCacheHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;
import http.ResponseCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.adapter.HistoryAdapter;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.base.BaseMapActivity;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;
import jalsarix.com.netexpressclient.v2.bean.response.NearbyDriverResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.event.OrderSuccessEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.location.IMapLocationListener;
import jalsarix.com.netexpressclient.v2.location.LocationManager;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.L;

/**
 * 下单目的
 * 1、填写寄件人的信息
 */

public class OrderActivity extends BaseMapActivity implements AMap.InfoWindowAdapter {

    /**
     * Bundle keys under which the complete sender and receiver AddressInfo objects are passed to
     * ConfirmActivity.
     */
    private final static String FLAG_SENDER = "flag_sender";
    private final static String FLAG_RECEIVER = "flag_receiver";
    @BindView(R.id.tv_activity_order_sender_address)
    TextView tvSenderAddress;
    @BindView(R.id.tv_activity_order_sender_name_number)
    TextView tvSenderNameNumber;
    @BindView(R.id.tv_activity_order_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_activity_order_receiver_name_number)
    TextView tvReceiverNameNumber;
    @BindView(R.id.ll_activity_order_sender_address)
    LinearLayout llSenderAddress;
    @BindView(R.id.ll_activity_order_receiver_address)
    LinearLayout llReceiverAddress;
    @BindView(R.id.ib_activity_order_locate)
    ImageButton ibLocate;
    @BindView(R.id.tv_activity_order_receiver_history)
    TextView tvReceiverHistory;
    @BindView(R.id.tv_activity_order_sender_history)
    TextView tvSenderHistory;
    /**
     * The parties being edited; initSender and onMessageEvent replace these objects outright, and
     * mReceiverInfo becomes null after each handoff to ConfirmActivity, a case refreshReceiverInfo
     * handles.
     */
    private AddressInfo mSenderInfo = new AddressInfo();
    private AddressInfo mReceiverInfo = new AddressInfo();

    /**
     * Result of the latest reverse geocode of the camera center; copied into the sender when the
     * info window's OK is tapped and used as the pin's title after the jump animation.
     */
    private double centerLat;
    private double centerLng;
    private String centerCity;
    private String centerAddress;
    /**
     * Center pin, created only once the map has loaded.
     */
    private Marker mLocationMarker;
    /**
     * OK button of the most recently built info window; getInfoWindow reassigns it, and any camera
     * movement makes it visible again.
     */
    private LinearLayout llOk;
    /**
     * Camera target saved when a movement finishes; geoAddress does nothing while it is null.
     */
    private LatLonPoint searchLatlonPoint;
    private GeocodeSearch geocoderSearch;

    /**
     * Driver markers added from nearby-driver responses; they are removed before new ones are
     * drawn.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Lets only one nearby-driver request run at a time: cleared when a request is sent, set again
     * on success or error.
     */
    private boolean isGettingNearbyDriver = true;

    /**
     * Read from the launching intent's extras (0 when absent); cityType is sent as the driver
     * query mode, and both are forwarded to ConfirmActivity.
     */
    public int cityType;
    public int driverType;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_order;
    }

    //初始化标志位
    public void addMarkerInScreenCenter() {
        // The camera target is converted to screen pixels so the pin can be placed by pixel
        // position, which keeps it at that screen point while the map pans.
        Point screenPosition = aMap.getProjection().toScreenLocation(aMap.getCameraPosition().target);
        View v = View.inflate(this, R.layout.view_marker, null);
        ((ImageView) v.findViewById(R.id.iv_view_marker_image)).setImageResource(R.drawable.zuobiao);
        // Anchor 0.5, 0.5 centers the inflated icon on the point.
        mLocationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(v)));
        mLocationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // Draws the pin above other markers; getNearbyDriverList repeats this after adding driver
        // markers.
        mLocationMarker.setToTop();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void doMap() {
        // Extras are read first so that cityType and driverType are set before any geocode result
        // triggers a driver query.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cityType = extras.getInt("city_type");
            driverType = extras.getInt("driver_type");
        }
        initMyLocation();
        // Pin placement and sender setup wait for the map to load, because addMarkerInScreenCenter
        // projects the camera target into screen pixels.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
                initSender();
            }
        });
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only a successful result with a non-null formatted address is used; anything
                // else leaves the center fields and the sender unchanged and skips the driver
                // query.
                if (rCode == AMapException.CODE_AMAP_SUCCESS &&
                        result != null &&
                        result.getRegeocodeAddress() != null &&
                        result.getRegeocodeAddress().getFormatAddress() != null) {
                    String address = result.getRegeocodeAddress().getFormatAddress();
                    String district = result.getRegeocodeAddress().getDistrict();
                    // Keeps only the text after the district name; e.g. formatted
                    // "ProvCityDistrictStreet 1" with district "District" gives "Street 1". An
                    // address without the district name is kept whole.
                    int districtAt = address.indexOf(district);
                    String details = districtAt < 0 ? address : address.substring(districtAt + district.length());
                    centerAddress = details;
                    centerLat = result.getRegeocodeQuery().getPoint().getLatitude();
                    centerLng = result.getRegeocodeQuery().getPoint().getLongitude();
                    centerCity = result.getRegeocodeAddress().getCity();
                    L.e(centerCity);
                    // The center fills the sender only while it has no name, so panning never
                    // overwrites a sender that came from storage, history or the fill-in screen.
                    if (TextUtils.isEmpty(mSenderInfo.name)){
                        MyApplication.currentCity = centerCity;
                        mSenderInfo.address = centerAddress;
                        mSenderInfo.lat = centerLat;
                        mSenderInfo.lng = centerLng;
                        refreshSenderInfo();
                    }
                    // The query sends mSenderInfo's coordinates, not the center just geocoded, so
                    // once a sender is fixed, the drivers shown are those near the sender.
                    getNearbyDriverList(cityType);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera motion hides the pin's info window and re-shows the OK button in the
                // last window built. The pin exists only once the map has loaded.
                if (mLocationMarker != null)
                    mLocationMarker.hideInfoWindow();
                if (llOk != null)
                    llOk.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // When motion stops, the geocode is started asynchronously and the pin jumps at
                // the same time; the info window appears at the animation's end with whatever
                // centerAddress then holds.
                searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                geoAddress();
                startJumpAnimation();
            }
        });

    }

    //初始化邮寄人
    private void initSender() {
        // The switched-city branch applies only when switchCity is non-empty and differs from
        // locateCity after both pass through StrUtils.subCity; the sender is then placed at the
        // center of the district found for that city.
        if (!TextUtils.isEmpty(MyApplication.switchCity) && !StrUtils.subCity(MyApplication.switchCity).equals(StrUtils.subCity(MyApplication.locateCity))) { //跳城的情况
            MyApplication.currentCity = MyApplication.switchCity;
            searchCity(MyApplication.currentCity);
        } else { //正常定位的情况
            // A null result means no stored order, so a fresh AddressInfo is used and the device
            // is located; the camera move from locate() leads to a geocode that fills the sender's
            // address.
            mSenderInfo = (AddressInfo) SPHelper.getInstance().getObject("last_order_info");
            if (mSenderInfo == null) { //首次跳转过来的情况
                MyApplication.currentCity = MyApplication.locateCity;
                mSenderInfo = new AddressInfo();
                locate();
            } else { //正常跳转过来的情况
                MyApplication.currentCity = mSenderInfo.city;
                tvSenderAddress.setText(StrUtils.isBlank(mSenderInfo.address + " " + mSenderInfo.addressDetails));
                tvSenderNameNumber.setVisibility(View.VISIBLE);
                tvSenderNameNumber.setText(mSenderInfo.name + "  " + mSenderInfo.number);
                LatLng centerLatlng = new LatLng(mSenderInfo.lat, mSenderInfo.lng);
                // Animating to the stored coordinates at zoom 16 also fires onCameraChangeFinish;
                // the geocode result then leaves the sender untouched as long as it has a name.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatlng, 16));
            }
        }
    }

    //搜索城市
    private void searchCity(final String city) {
        // The city name is used as the district keyword; on success, the first district's
        // center moves the camera and becomes the sender's coordinates, and its name becomes the
        // sender's address.
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(city);
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                    DistrictItem districtItem = districtResult.getDistrict().get(0);
                    LatLonPoint center = districtItem.getCenter();
                    if (center != null) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.getLatitude(), center.getLongitude()), 16));
                        mSenderInfo.lat = center.getLatitude();
                        mSenderInfo.lng = center.getLongitude();
                    }
                    mSenderInfo.address = districtItem.getName();
                    MyApplication.currentCity = city;
                    refreshSenderInfo();
                }
            }
        });
        // Asynchronous: the listener above runs later, after initSender has returned.
        search.searchDistrictAnsy();
    }

    //初始化我的位置
    private void initMyLocation() {
        // The location layer shows the user's cached photo in a round image, with a transparent
        // accuracy circle and stroke so that only the icon is visible; if reading the cache throws
        // IOException, the layout's default image stays.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        myLocationStyle.myLocationType(5);
        View view = View.inflate(this, R.layout.view_my_location_marker, null);
        CircleImageView image = (CircleImageView) view.findViewById(R.id.iv_view_my_location_marker);
        try {
            Bitmap bitmap = new DiskLruCacheHelper(this).getAsBitmap("user_photo");
            if (bitmap!=null)
                image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置圆形的填充颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        // Makes getInfoWindow build the window shown for the pin.
        aMap.setInfoWindowAdapter(this);
    }

    public void geoAddress() {
        if (searchLatlonPoint != null) {
            // Reverse geocode within 200 meters of the point; the answer arrives in
            // onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200, "autonavi");// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    //定位
    private void locate() {
        // On a fix with error code 0, the camera animates to it at zoom 16, which leads through
        // onCameraChangeFinish to a geocode of the new center; locateCity is updated and the
        // single location is stopped only in that case.
        UI.showToast("定位中...");
        LocationManager.startSingleLocation(new IMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    LatLng location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
                    MyApplication.locateCity = amapLocation.getCity();
                    LocationManager.stopSingleLocation();
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.ll_activity_order_sender_address, R.id.ib_activity_order_locate,
            R.id.tv_activity_order_sender_history, R.id.ll_activity_order_receiver_address, R.id.tv_activity_order_receiver_history})
    public void onViewClicked(View view) {
        // Flag 0 means sender and 1 means receiver, matching the AddressInfo.type values that
        // onMessageEvent switches on.
        Bundle data = new Bundle();
        switch (view.getId()) {
            case R.id.ll_activity_order_sender_address:
                L.e(mSenderInfo.toString());
                data.putInt("flag_sender_receiver", AddressInfo.TYPE_SENDER);
                data.putSerializable("flag_sender_receiver_data", mSenderInfo);
                UI.jump2Activity(OrderActivity.this, FillOrderInfoActivity.class, data);
                break;
            case R.id.ib_activity_order_locate:
                locate();
                break;
            case R.id.tv_activity_order_sender_history:
                getHistoryAddress(tvSenderHistory, AddressInfo.TYPE_SENDER);
                break;
            case R.id.ll_activity_order_receiver_address:
                // checkSenderInfo returns true and shows a toast when any sender field is missing,
                // so the receiver actions do nothing until the sender is complete.
                if (!checkSenderInfo()) {
                    data.putInt("flag_sender_receiver", AddressInfo.TYPE_RECEIVER1);
                    data.putSerializable("flag_sender_receiver_data", mReceiverInfo);
                    UI.jump2Activity(OrderActivity.this, FillOrderInfoActivity.class, data);
                }
                break;
            case R.id.tv_activity_order_receiver_history:
                if (!checkSenderInfo()) {
                    getHistoryAddress(tvReceiverHistory, AddressInfo.TYPE_RECEIVER1);
                }
                break;
        }
    }

    /**
     * orderType is sent as addressType (0 sender, 1 receiver); choosing an entry in the popup
     * posts an AddressInfo with that type, which onMessageEvent handles like any other edit.
     */
    private void getHistoryAddress(final TextView tv, final int orderType) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressType", orderType);
        HttpHelper.getInstance().post(this, "client/user/center/getHistoryAddressByUserId.act", params, new LoadingResponseCallback<List<HistoryAddressResponse>>(this) {
            @Override
            public void onSuccess(List<HistoryAddressResponse> result) {
                if (result != null) {
                    int[] location = new int[2];
                    tv.getLocationOnScreen(location);

                    View popupView = View.inflate(OrderActivity.this, R.layout.view_history, null);
                    RecyclerView historyList = (RecyclerView) popupView.findViewById(R.id.rv_view_history);
                    historyList.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
                    HistoryAdapter mHistoryAdapter = new HistoryAdapter(result, orderType);
                    historyList.setAdapter(mHistoryAdapter);
                    // Width is tv's screen x minus a third of tv's width, height 550 px; the
                    // popup's right edge sits 2 px left of tv and its bottom lines up with tv's
                    // bottom. E.g. tv at (600, 1000), 90 wide and 60 high: width 570, shown at x =
                    // 600 - 570 - 2 = 28, y = 1000 - 550 + 60 = 510.
                    final PopupWindow window = new PopupWindow(popupView, location[0] - tv.getWidth() / 3, 550);
                    // A background drawable is set so that outside touches can dismiss the popup
                    // on older platform versions.
                    window.setBackgroundDrawable(new ColorDrawable());
                    window.setOutsideTouchable(true);
                    window.setAnimationStyle(R.style.pop_anim_style);
                    window.showAtLocation(tv, Gravity.NO_GRAVITY, location[0] - window.getWidth() - 2, location[1] - window.getHeight() + tv.getHeight());
                    mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            HistoryAddressResponse response = (HistoryAddressResponse) adapter.getData().get(position);
                            AddressInfo info = new AddressInfo();
                            info.type = orderType;
                            info.name = response.userName;
                            info.number = response.userMobileNo;
                            info.address = response.address;
                            info.addressDetails = response.detailAddress;
                            info.lat = response.lat;
                            info.lng = response.lng;
                            info.city = response.city;
                            EventBusManager.post(info);
                            window.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(RequestException e) {
                // Every request error, network failures included, shows the same "no history"
                // toast.
                UI.showToast("暂无历史记录");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final AddressInfo event) {
        // Type 2 events are ignored; type 0 replaces the sender, type 1 replaces the receiver, and
        // any other type goes straight to the completeness check.
        if (event.type == AddressInfo.TYPE_RECEIVER2) {
            return;
        }
        switch (event.type) {
            case AddressInfo.TYPE_SENDER:
                mSenderInfo = event;
                MyApplication.currentCity = mSenderInfo.city;
                // Recentering also leads to a geocode, but the sender is kept because it normally
                // has a name.
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.valueOf(mSenderInfo.lat), Double.valueOf(mSenderInfo.lng))));
                refreshSenderInfo();
                break;
            case AddressInfo.TYPE_RECEIVER1:
                mReceiverInfo = event;
                refreshReceiverInfo();
                break;
        }

        // Handoff needs a sender that passes checkSenderInfo and a receiver with every text field
        // non-empty and both coordinates non-zero. Because checkSenderInfo toasts on failure, a
        // receiver event can show a sender warning.
        if (!checkSenderInfo() && mReceiverInfo != null && !TextUtils.isEmpty(mReceiverInfo.name) && !TextUtils.isEmpty(mReceiverInfo.number) && !TextUtils.isEmpty(mReceiverInfo.address) && !TextUtils.isEmpty(mReceiverInfo.addressDetails) && mReceiverInfo.lat != 0 && mReceiverInfo.lng != 0) {
            Bundle data = new Bundle();
            data.putSerializable(FLAG_SENDER, mSenderInfo);
            data.putSerializable(FLAG_RECEIVER, mReceiverInfo);
            data.putInt("city_type", cityType);
            data.putInt("driver_type", driverType);
            UI.jump2Activity(OrderActivity.this, ConfirmActivity.class, data);
            // Clearing the receiver resets its row, so a later sender event does not reopen
            // ConfirmActivity with the same receiver.
            mReceiverInfo = null;
            refreshReceiverInfo();
        }
    }


    //检查是否完善寄件人信息
    private boolean checkSenderInfo() {
        // Fields are checked in a fixed order and only the first missing one is reported; true
        // means incomplete, and a latitude or longitude of exactly 0 counts as a missing address.
        boolean isBlank = false;
        if (TextUtils.isEmpty(mSenderInfo.name)) {
            UI.showToast("请完善寄货人姓名");
            isBlank = true;
        } else if (TextUtils.isEmpty(mSenderInfo.number)) {
            UI.showToast("请完善寄货人号码");
            isBlank = true;
        } else if (TextUtils.isEmpty(mSenderInfo.address)) {
            UI.showToast("请完善寄货人地址");
            isBlank = true;
        } else if (TextUtils.isEmpty(mSenderInfo.addressDetails)) {
            UI.showToast("请完善寄货人详情地址");
            isBlank = true;
        } else if (mSenderInfo.lat == 0) {
            UI.showToast("请完善寄货人地址");
            isBlank = true;
        } else if (mSenderInfo.lng == 0) {
            UI.showToast("请完善寄货人地址");
            isBlank = true;
        }
        return isBlank;
    }

    //刷新收货人信息
    private void refreshReceiverInfo() {
        // A null receiver hides the name line and puts the prompt text back.
        if (mReceiverInfo != null) {
            tvReceiverNameNumber.setVisibility(View.VISIBLE);
            tvReceiverNameNumber.setText(mReceiverInfo.name + " " + mReceiverInfo.number);
            tvReceiverAddress.setText(mReceiverInfo.address + " " + mReceiverInfo.addressDetails);
        } else {
            tvReceiverNameNumber.setVisibility(View.GONE);
            tvReceiverNameNumber.setText("");
            tvReceiverAddress.setText("请输入收货人信息");
        }
    }

    private void refreshSenderInfo() {
        // The name line is updated only when a name exists; the address line is always rewritten.
        if (!TextUtils.isEmpty(mSenderInfo.name)) {
            tvSenderNameNumber.setVisibility(View.VISIBLE);
            tvSenderNameNumber.setText(mSenderInfo.name + " " + mSenderInfo.number);
        }
        tvSenderAddress.setText(mSenderInfo.address + " " + mSenderInfo.addressDetails);

    }

    /**
     * Skipped entirely while a request is in flight; mode is sent as text, and so are the sender's
     * coordinates.
     */
    public void getNearbyDriverList(int mode) {
        if (isGettingNearbyDriver) {
            isGettingNearbyDriver = false;
            Map<String, Object> params = new HashMap<>();
            params.put("mode", "" + mode);
            params.put("driverType", driverType);
            params.put("lat", "" + mSenderInfo.lat);
            params.put("lng", "" + mSenderInfo.lng);
            HttpHelper.getInstance().post(this, "client/user/send/getNearbyDriverList.act", params, new ResponseCallback<List<NearbyDriverResponse>>() {
                @Override
                public void onSuccess(List<NearbyDriverResponse> result) {
                    if (result != null) {
                        if (result.size() != 0) {
                            int pic = R.mipmap.car;
                            // driverType 5 gets the motorbike icon; 2 and every other value get
                            // the car icon.
                            switch (driverType) {
                                case Conts.DRIVER_TYPE_CAR:
                                    pic = R.mipmap.car;
                                    break;
                                case Conts.DRIVER_TYPE_RIDER:
                                    pic = R.mipmap.moto;
                                    break;
                            }
                            // Old markers are removed before the new ones are drawn; an empty list
                            // only removes them.
                            for (Marker m : markers) {
                                m.remove();
                            }
                            for (int i = 0; i < result.size(); i++) {
                                MarkerOptions options = new MarkerOptions();
                                options.icon(BitmapDescriptorFactory.fromResource(pic));
                                options.anchor(0.5f, 0.5f);
                                options.position(new LatLng(Double.parseDouble(result.get(i).lat),
                                        Double.parseDouble(result.get(i).lng)));
                                markers.add(aMap.addMarker(options));
                            }
                            // Keeps the center pin above the driver markers just added.
                            if (mLocationMarker != null) {
                                mLocationMarker.setToTop();
                            }
                        } else {
                            for (Marker m : markers) {
                                m.remove();
                            }
                        }
                    }
                    // Reset on every success, including a null result, so the next geocode can
                    // query again.
                    isGettingNearbyDriver = true;
                }

                @Override
                public void onError(RequestException e) {
                    isGettingNearbyDriver = true;
                }
            });
        }
    }

    //开始上下跳动
    public void startJumpAnimation() {
        if (mLocationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mLocationMarker.getPosition();
            // The target is 60 dp above the pin on screen, converted back to map coordinates for
            // TranslateAnimation.
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= UI.dp2px(this, 60);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve rises from 0 to 0.5 by mid-time, then falls back to 0 at the
                        // end (e.g. input 0.25 gives 0.375, input 1 gives 0), so the pin lifts
                        // about half of the 60 dp and lands where it started.
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(800);
            //设置动画
            mLocationMarker.setAnimation(animation);
            //开始动画
            mLocationMarker.startAnimation();
            // At the end, the latest centerAddress becomes the title and showInfoWindow has
            // getInfoWindow build the window.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    mLocationMarker.setTitle(centerAddress);
                    mLocationMarker.showInfoWindow();
                }
            });
        } else {
            L.e("ama", "screenMarker is null");
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is built on every call, and llOk is repointed to this view's OK button.
        View view = getLayoutInflater().inflate(R.layout.view_info_window, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_view_info_window_title);
        llOk = (LinearLayout) view.findViewById(R.id.ll_view_info_window_ok);
        // With an empty title, "unknown area" is shown and OK gets no listener, so it does
        // nothing.
        if (TextUtils.isEmpty(marker.getTitle())) {
            tvTitle.setText("未知区域");
        } else {
            tvTitle.setText(marker.getTitle());
            llOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    llOk.setVisibility(View.GONE);
                    // OK copies the geocoded center into the sender and clears addressDetails, so
                    // checkSenderInfo will then ask for the detail address.
                    mSenderInfo.address = centerAddress;
                    mSenderInfo.addressDetails = "";
                    mSenderInfo.lat = centerLat;
                    mSenderInfo.lng = centerLng;
                    mSenderInfo.city = centerCity;
                    MyApplication.currentCity = centerCity;
                    refreshSenderInfo();
                }
            });
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves getInfoWindow as the only source of the window's view.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before any AddressInfo or OrderSuccessEvent is posted for this
        // screen.
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
        // Stops a single location that may still be running, since locate() stops it only after a
        // successful fix.
        LocationManager.stopSingleLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderSuccessEvent(OrderSuccessEvent event){
        // Closes this screen once an order has been placed.
        closeCurrentActivity();
    }
}
