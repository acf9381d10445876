/*
 * Drives the "send goods" screen: it shows the map, fills in the sender's address from device
 * location or from a centre pin the user drags the map under, and collects one or two receiver
 * addresses before handing everything to order submission. A one-shot location fix first sets the
 * sender and places the location marker. After that, each camera move that finishes
 * reverse-geocodes the map centre into the sender fields, makes the centre pin jump, and reloads
 * nearby driver markers. Addresses picked in SearchAddressActivity come back as AddressInfo events
 * and are routed by their type: 1 is the sender, 2 the first receiver and 3 the second receiver.
 * The confirm button checks these fields and forwards them in a Bundle to SubmitOrderActivity.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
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

import eventbus.EventBusManager;

import http.RequestException;
import http.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseMapActivity;
import jalsarix.com.netexpressclient.v2.bean.response.NearbyDriverResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.event.OrderSuccessEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.location.SensorEventHelper;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.L;

/**
 * Acts as the map's LocationSource, the AMap location listener and the geocode listener, so every
 * location and reverse-geocode result comes back through this activity's callbacks.
 */
public class DeliverGoodsActivity extends BaseMapActivity implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.ib_activity_deliver_goods_locate)
    ImageButton ibLocate;
    @BindView(R.id.tv_activity_deliver_goods_current_location)
    TextView tvDeliverLocation;
    @BindView(R.id.tv_activity_deliver_goods_destination)
    TextView tvDestination;
    @BindView(R.id.tv_activity_deliver_goods_destination_two)
    TextView tvDestinationTwo;
    @BindView(R.id.iv_activity_deliver_goods_destination_two_delete)
    ImageView ivDestinationTwoDelete;
    @BindView(R.id.tv_activity_deliver_goods_add_destination)
    TextView tvAddDestination;
    @BindView(R.id.btn_activity_deliver_goods_ok)
    Button btnOk;
    @BindView(R.id.ll_activity_deliver_goods_destination_two)
    LinearLayout llDestinationTwo;
    @BindView(R.id.tv_activity_deliver_goods_current_name_number)
    TextView tvCurrentNameNumber;
    @BindView(R.id.tv_activity_deliver_goods_destination_name_number)
    TextView tvDestinationNameNumber;
    @BindView(R.id.tv_activity_deliver_goods_destination_two_name_number)
    TextView tvDestinationTwoNameNumber;
    @BindView(R.id.ll_activity_deliver_goods_current_location)
    LinearLayout llSenderLocation;
    @BindView(R.id.ll_activity_deliver_goods_destination)
    LinearLayout llReceiverDestination;
    /**
     * Bundle keys under which confirmDeliverGoods passes the sender, the first receiver and the
     * optional second receiver to SubmitOrderActivity.
     */
    public static final String INFO_DELIVERER = "type_deliverer";
    public static final String INFO_RECEIVER = "type_receiver";
    public static final String INFO_RECEIVER_TWO = "type_receiver_two";

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private SensorEventHelper mSensorHelper;
    /**
     * Marker at the device's located position; it is created on the first fix and moved on later
     * fixes.
     */
    private Marker mLocMarker;
    private AddressInfo delivererInfo;
    private AddressInfo receiverInfo;
    private AddressInfo receiverTwoInfo;
    /**
     * Stays false until the first camera-change-finish, so that first event is skipped and does
     * not overwrite the sender address.
     */
    private boolean isFirst = false;
    /**
     * Nearby driver markers; all of them are removed from the map before a new batch is drawn.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Pin fixed in screen pixels at the map centre; it marks the point that gets reverse-geocoded
     * and is the one that jumps.
     */
    private Marker mLocationMarker;
    LatLng centerLatlng;
    public GeocodeSearch geocoderSearch;
    /**
     * Map-centre point waiting to be reverse-geocoded; geoAddress does nothing while it is null.
     */
    public LatLonPoint searchLatlonPoint;
    /**
     * Sent to the server as "mode" and used by checkParams: 1 requires every address to be in the
     * same city and shows the add-destination entry, 2 hides that entry.
     */
    public int cityType;
    /**
     * Sent as "driverType" and picks the driver icon: 5 gives the moto icon, any other value the
     * car icon.
     */
    public int driverType;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected void doMap() {
        // Bundle.getInt returns 0 for a missing key, and 0 matches no case below, so without
        // extras the add-destination view keeps its layout visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cityType = bundle.getInt("city_type");
            driverType = bundle.getInt("driver_type");
        }
        switch (cityType) {
            case Conts.CITY_SAME:
                tvAddDestination.setVisibility(View.VISIBLE);
                break;
            case Conts.CITY_CROSS:
                tvAddDestination.setVisibility(View.GONE);
                break;
        }

        initDeliverInfo();
        initMap();
    }


    /**
     * Runs an asynchronous district search for the given keyword and, on success, moves the camera
     * to the first match's centre at zoom 14; a failed search or a missing centre leaves the
     * camera where it is.
     */
    private void searchCity(String city) {
        //地理区域查询
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(city);//传入关键字
        query.setShowBoundary(true);
        search.setQuery(query);

        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {

            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                //地理区域查询回调
                if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
                    List<DistrictItem> items = districtResult.getDistrict();
                    // Only the first matching district is used.
                    DistrictItem districtItem = items.get(0);
                    LatLonPoint llp = districtItem.getCenter();
                    if (llp != null) {
                        //地图中心移动到该城市
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(llp.getLatitude(), llp.getLongitude()), 14));
                    }
                }
            }
        });
        //调用异步查询接口
        search.searchDistrictAnsy();
    }

    private void initDeliverInfo() {
        delivererInfo = new AddressInfo();
        delivererInfo.type = 1;
    }

    /**
     * Builds the location client only when none exists, so repeated activate calls while a client
     * is alive start no second client. The once-location option means each startLocation call
     * gives a single fix.
     */
    private void initLocationClient() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    /**
     * Wires the map: AMap pulls location through this LocationSource, finished camera moves feed
     * the reverse geocoder, and the screen-centre pin is added only once the map has loaded,
     * because screen projection needs a laid-out map.
     */
    public void initMap() {
        aMap.setLocationSource(this);
        aMap.setMyLocationType(1);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every finished pan after the first one takes the new centre as the sender point,
                // reverse-geocodes it and bounces the pin; the result arrives later in
                // onRegeocodeSearched.
                if (isFirst) {
                    searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    geoAddress();
                    startJumpAnimation();
                }
                isFirst = true;

            }
        });
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        // 添加一个fixed的Marker绘制到地图中心位置
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {
                // centerLatlng may be null, in which case addMarkerInScreenCenter falls back to
                // the current camera target.
                addMarkerInScreenCenter(centerLatlng);
            }
        });
    }

    /**
     * True when no driver request is in flight; while one is pending, further calls return at once
     * instead of queueing.
     */
    private boolean isGettingNearbyDriver = true;

    /**
     * Posts the sender's coordinates, the mode and the driver type, then redraws driver markers
     * from the reply. The flag is reset in both onSuccess and onError, so a failed request does
     * not block later ones.
     */
    public void getNearbyDriverList(int mode, final int driverType) {
        if (isGettingNearbyDriver) {
            isGettingNearbyDriver = false;
            Map<String, Object> params = new HashMap<>();
            params.put("mode", mode + "");
            params.put("driverType", driverType);
            params.put("lat", delivererInfo.lat + "");
            params.put("lng", delivererInfo.lng + "");
            HttpHelper.getInstance().post(this, "client/user/send/getNearbyDriverList.act", params, new ResponseCallback<List<NearbyDriverResponse>>() {
                @Override
                public void onSuccess(List<NearbyDriverResponse> nearbyDriverResponses) {
                    isGettingNearbyDriver = true;
                    if (nearbyDriverResponses != null) {
                        // An empty list clears the old driver markers; a null body leaves them
                        // untouched.
                        if (nearbyDriverResponses.size() == 0) {
                            for (Marker m : markers) {
                                m.remove();
                            }
                        } else {
                            // Default icon is the car, so driver types other than 2 and 5 also
                            // show a car.
                            int pic = R.mipmap.car;
                            switch (driverType) {
                                case Conts.DRIVER_TYPE_CAR:
                                    pic = R.mipmap.car;
                                    break;
                                case Conts.DRIVER_TYPE_RIDER:
                                    pic = R.mipmap.moto;
                                    break;
                            }
                            for (Marker m : markers) {
                                m.remove();
                            }
                            for (int i = 0; i < nearbyDriverResponses.size(); i++) {
                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.icon(BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                                pic)));
                                markerOptions.anchor(0.5f, 0.5f);
                                // Server lat/lng arrive as strings; Double.parseDouble throws on a
                                // null or non-numeric value.
                                markerOptions.position(new LatLng(Double.parseDouble(nearbyDriverResponses.get(i).lat), Double.parseDouble(nearbyDriverResponses.get(i).lng)));
                                markers.add(aMap.addMarker(markerOptions));
                            }
                            // Lifts both location markers above the new driver icons so they stay
                            // visible where they overlap.
                            if (mLocMarker != null) {
                                mLocMarker.setToTop();
                            }
                            if (mLocationMarker != null) {
                                mLocationMarker.setToTop();
                            }
                        }
                    }
                }

                @Override
                public void onError(RequestException e) {
                    isGettingNearbyDriver = true;
                }
            });
        }
    }

    public void geoAddress() {
        if (searchLatlonPoint != null) {
            // Looks up the address within 200 metres of the point, with coordinates in AMap's
            // system; the answer comes asynchronously to onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The success code is also checked in searchCity; any other code leaves the sender fields
        // unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null
                    && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String formatAddress = result.getRegeocodeAddress().getFormatAddress();

                String district = result.getRegeocodeAddress().getDistrict();
                // Keeps only the text after the district name, e.g. format
                // "ProvinceCityDistrictRoad 5" with district "District" gives "Road 5".
                String addrDetail = formatAddress.substring(formatAddress.indexOf(district) + district.length());
                delivererInfo.city = result.getRegeocodeAddress().getCity();
                // Stored district is province + city + district concatenated, the same form
                // onLocationChanged builds.
                delivererInfo.district = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity() + district;
                delivererInfo.address = addrDetail;
                // Coordinates come from the query point, the map centre, not from any geocoded
                // point, so the sender sits exactly where the pin is.
                delivererInfo.lat = result.getRegeocodeQuery().getPoint().getLatitude();
                delivererInfo.lng = result.getRegeocodeQuery().getPoint().getLongitude();
                tvDeliverLocation.setText(StrUtils.isBlank(delivererInfo.address + " " + delivererInfo.addressDetails));
                // Each new sender point refreshes the nearby drivers around it.
                getNearbyDriverList(cityType, driverType);
                L.e("location-----------", delivererInfo.toString());
            }

        }
    }

    /**
     * 地理编码回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sensor listener is registered once and kept through pauses; only onDestroy unregisters
        // it.
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(this);
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and destroys the location client on every pause; AMap calls activate again to
        // rebuild it when location is needed.
        deactivate();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener AMap passes in is not kept, and fixes are handled directly in
        // onLocationChanged.
        initLocationClient();
    }

    @Override
    public void deactivate() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Clearing the field lets initLocationClient and the locate button build a fresh client
        // next time.
        mLocationClient = null;
    }

    /**
     * Separates the first fix (create marker, zoom to 16) from later ones (move marker, pan at the
     * current zoom).
     */
    private boolean mFirstFix = false;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                LatLng location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

                if (!mFirstFix) {
                    mFirstFix = true;
                    addMarker(location);//添加定位图标
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
                } else {
                    // Relies on mLocMarker having been created by addMarker on the first fix.
                    mLocMarker.setPosition(location);
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(location));
                }
                // A located fix overwrites the sender's coordinates, POI name, district and city,
                // replacing any earlier choice.
                delivererInfo.lat = location.latitude;
                delivererInfo.lng = location.longitude;
                delivererInfo.address = amapLocation.getPoiName();
                delivererInfo.district = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict();
                L.e("location----------------", amapLocation.toString());
                delivererInfo.city = amapLocation.getCity();
                tvDeliverLocation.setText(StrUtils.isBlank(delivererInfo.address + " " + delivererInfo.addressDetails));
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                UI.showToast(errText);
            }
        }
    }

    /**
     * 自定义定位标志
     */
    public void addMarker(LatLng latlng) {
        // Removes the previous location marker so that only one is ever on the map.
        if (mLocMarker != null) {
            mLocMarker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        View view = View.inflate(this, R.layout.view_my_location_marker, null);
        ImageView markerImage = (ImageView) view.findViewById(R.id.iv_view_my_location_marker);
        // The icon is rendered from the inflated layout, so the marker shows that layout's look.
        options.icon(BitmapDescriptorFactory.fromView(view));
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        mLocMarker = aMap.addMarker(options);
        // Hands the marker to the sensor helper; a marker created before onResume has no helper
        // yet and gets none.
        if (mLocMarker != null && mSensorHelper != null) {
            mSensorHelper.setCurrentMarker(mLocMarker);
        }
        if (mLocMarker != null) {
            mLocMarker.setToTop();
        }
        if (mLocationMarker != null) {
            mLocationMarker.setToTop();
        }
    }

    @OnClick({R.id.ib_activity_deliver_goods_locate, R.id.ll_activity_deliver_goods_current_location,
            R.id.ll_activity_deliver_goods_destination, R.id.tv_activity_deliver_goods_destination_two,
            R.id.tv_activity_deliver_goods_add_destination, R.id.iv_activity_deliver_goods_destination_two_delete,
            R.id.btn_activity_deliver_goods_ok})
    public void onClick(View v) {
        // The address_type values 1, 2 and 3 match the AddressInfo.type cases in onMessageEvent,
        // which stores the picked address in the right field.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ib_activity_deliver_goods_locate:
                // Same client setup as initLocationClient, but startLocation is called even when a
                // client already exists, so a tap always asks for a new one-shot fix.
                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(this);
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位监听
                    mLocationClient.setLocationListener(this);
                    //设置为高精度定位模式
                    mLocationOption.setOnceLocation(true);
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位参数
                    mLocationClient.setLocationOption(mLocationOption);
                }
                mLocationClient.startLocation();
                UI.showToast("定位中...");
                break;
            case R.id.ll_activity_deliver_goods_current_location:
                bundle.putInt("address_type", Conts.TYPE_DELIVERER);
                UI.jump2Activity(this, SearchAddressActivity.class, bundle);
                break;
            case R.id.ll_activity_deliver_goods_destination:
                bundle.putInt("address_type", Conts.TYPE_RECEIVER);
                UI.jump2Activity(this, SearchAddressActivity.class, bundle);
                break;
            case R.id.tv_activity_deliver_goods_destination_two:
            case R.id.tv_activity_deliver_goods_add_destination:
                // A second destination may only be picked once the first receiver is set.
                if (receiverInfo == null) {
                    UI.showToast("请先填写第一单收货人信息！");
                    return;
                }
                bundle.putInt("address_type", Conts.TYPE_RECEIVER_TWO);
                UI.jump2Activity(this, SearchAddressActivity.class, bundle);
                break;
            case R.id.iv_activity_deliver_goods_destination_two_delete:
                // Deleting the second destination clears it and swaps the view back to the
                // add-destination entry, undoing what event type 3 showed.
                receiverTwoInfo = null;
                llDestinationTwo.setVisibility(View.GONE);
                tvAddDestination.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_activity_deliver_goods_ok:
                confirmDeliverGoods();
                break;
        }
    }

    /**
     * Sender and first receiver are always put in the Bundle, the second receiver only when
     * present, together with the city and driver types read in doMap.
     */
    public void confirmDeliverGoods() {
        if (checkParams()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(INFO_DELIVERER, delivererInfo);
            bundle.putSerializable(INFO_RECEIVER, receiverInfo);
            bundle.putInt("city_type", cityType);
            bundle.putInt("driver_type", driverType);
            if (receiverTwoInfo != null) {
                bundle.putSerializable(INFO_RECEIVER_TWO, receiverTwoInfo);
            }
            UI.jump2Activity(this, SubmitOrderActivity.class, bundle);
        }
    }

    /**
     * Returns true only when the sender has an address, a first receiver exists and, for cityType
     * 1, every receiver is in the sender's city; each failure shows one toast and returns false.
     */
    public boolean checkParams() {
        boolean check = false;
        if (delivererInfo.address == null) {
            UI.showToast("请填写寄货人地址！");
        } else if (receiverInfo == null) {
            UI.showToast("请填写收货人地址！");
        } else {
            switch (cityType) {
                case Conts.CITY_SAME:
                    L.e("delivererInfo", delivererInfo.city);
                    L.e("delivererInfo----", receiverInfo.city);
                    // Strips the character 市 before comparing, so "X市" and "X" count as the same
                    // city; a mismatch breaks out of the switch with check still false.
                    if (!delivererInfo.city.replaceAll("市", "").equals(receiverInfo.city.replaceAll("市", ""))) {
                        UI.showToast("寄货地址和收货地址不在同一个城市！");
                        break;
                    }

                    if (receiverTwoInfo != null && !delivererInfo.city.replaceAll("市", "").equals(receiverTwoInfo.city.replaceAll("市", ""))) {
                        UI.showToast("寄货地址和第二单地址不在同一个城市！");
                        break;
                    }
                // A cityType 1 that passes both checks falls through to here; every other cityType
                // skips the city checks.
                default:
                    check = true;
            }
        }
        return check;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole lifetime of the activity, so address events posted while the
        // search screen is on top are still received.
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
        // Clears every pending callback and message on the application-wide handler, not only
        // those posted by this activity.
        MyApplication.sHandler.removeCallbacksAndMessages(null);
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressInfo event) {
        // ThreadMode.MAIN delivers on the main thread, so the views can be updated here; types
        // other than 1, 2 and 3 are ignored.
        switch (event.type) {
            case Conts.TYPE_DELIVERER:
                delivererInfo = event;
                tvDeliverLocation.setText(StrUtils.isBlank(delivererInfo.address + " " + delivererInfo.addressDetails));
                tvCurrentNameNumber.setText(delivererInfo.name + "  " + delivererInfo.number);
                break;
            case Conts.TYPE_RECEIVER:
                receiverInfo = event;
                tvDestination.setText(StrUtils.isBlank(receiverInfo.address + " " + receiverInfo.addressDetails));
                tvDestinationNameNumber.setText(receiverInfo.name + "  " + receiverInfo.number);
                break;
            case Conts.TYPE_RECEIVER_TWO:
                receiverTwoInfo = event;
                // Showing the second-destination row hides the add entry; the delete icon reverses
                // this.
                llDestinationTwo.setVisibility(View.VISIBLE);
                tvAddDestination.setVisibility(View.GONE);
                tvDestinationTwo.setText(StrUtils.isBlank(receiverTwoInfo.address + " " + receiverTwoInfo.addressDetails));
                tvDestinationTwoNameNumber.setText(receiverTwoInfo.name + "  " + receiverTwoInfo.number);
                break;

        }
    }

    /**
     * 屏幕中心marker 跳动
     */
    public void startJumpAnimation() {

        // The pin is lifted 125 dp up the screen, turned back into a map point, and animated there
        // and back again over 800 ms.
        if (mLocationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mLocationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= UI.dp2px(this, 125);
            LatLng target = aMap
                    .getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // First half rises from 0 to 0.5: input 0 gives 0, input 0.25 gives 0.375,
                        // input 0.5 gives 0.5.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // Second half falls back from 0.5 to 0: input 0.75 gives about 0.067,
                        // input 1 gives 0, so the pin ends where it started.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(800);
            //设置动画
            mLocationMarker.setAnimation(animation);
            //开始动画
            mLocationMarker.startAnimation();

        } else {
            Log.e("ama", "screenMarker is null");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderSuccessEvent(OrderSuccessEvent event) {
        closeCurrentActivity();
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    public void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Falls back to the current camera target when no position is given.
        LatLng latLng = locationLatLng;
        if (latLng == null) {
            latLng = aMap.getCameraPosition().target;
        }
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        // The marker is pinned to screen pixels below, so it stays put while the map pans under it
        // and the centre it marks is what gets geocoded.
        mLocationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location_icon)));
        //设置Marker在屏幕上,不跟随地图移动
        mLocationMarker.setPositionByPixels(screenPosition.x,
                screenPosition.y);
        mLocationMarker.setToTop();
    }
}
