/*
 * Gathers shared constants: string keys, integer codes for delivery mode, driver type, city scope,
 * list loading state, payer, order status filter and order type, and file paths on external
 * storage. Codes repeat across groups, e.g. 2 is TYPE_RECEIVER, DRIVER_TYPE_CAR, CITY_CROSS,
 * LOADING_STATE_REFRESH and ORDER_STATUS_TRANSPORT, so a value means something only within its own
 * group.
 */
package jalsarix.com.netexpressclient.v2.common;

import android.os.Environment;

import java.io.File;

public class Conts {

    public static final String USER_PHOTO = "user_photo";
    public static final String CITY_TYPE = "city_type";
    public static final String TYPE_ADDRESS = "address_type";
    public static final String ORDER_STATUS_CURRENT = "order_status_current";
    public static final String DRIVER_TYPE = "driver_type";

    /**
     * 一单到底
     */
    public static final int TYPE_DELIVERER = 1;
    /**
     * Sits between TYPE_DELIVERER (1) and TYPE_RECEIVER_TWO (3), so the three delivery-mode codes
     * run 1 to 3.
     */
    public static final int TYPE_RECEIVER = 2;
    /**
     * 两单接单
     */
    public static final int TYPE_RECEIVER_TWO = 3;
    /**
     * 车接单
     */
    public static final int DRIVER_TYPE_CAR = 2;
    /**
     * 骑手接单
     */
    public static final int DRIVER_TYPE_RIDER = 5;
    /**
     * 同城订单
     */
    public static final int CITY_SAME = 1;
    /**
     * 异城订单
     */
    public static final int CITY_CROSS = 2;
    /**
     * 加载更多
     */
    public static final int LOADING_STATE_MORE = 3;
    /**
     * 下拉刷新
     */
    public static final int LOADING_STATE_REFRESH = 2;
    /**
     * 正常加载
     */
    public static final int LOADING_STATE_NORMAL = 1;
    /**
     * 发货人支付
     */
    public static final int PAY_DELIVER = 0;
    /**
     * 收货人支付
     */
    public static final int PAY_RECEIVER = 1;
    /**
     * 全部订单
     */
    public static final int ORDER_STATUS_MORE = 0;
    /**
     * 待接单
     */
    public static final int ORDER_STATUS_GET = 1;
    /**
     * 运送中
     */
    public static final int ORDER_STATUS_TRANSPORT = 2;
    /**
     * 超时单
     */
    public static final int ORDER_STATUS_TIMEOUT = 3;
    /**
     * 待评价单
     */
    public static final int ORDER_STATUS_EVALUATE = 4;
    /**
     * 同城取件
     */
    public static final int ORDER_TYPE_SAME_CITY_ONE = 1;
    /**
     * 同城二人
     */
    public static final int ORDER_TYPE_SAME_CITY_TWO = 5;
    /**
     * 异城单次
     */
    public static final int ORDER_TYPE_CROSS_CITY_ONLY_ONE = 2;

    /**
     * Computed once when the class loads, from the external storage directory, and ends in a
     * separator so names append directly; APK_PATH adds apk and hlsd.apk under it.
     */
    public static final String PATH = Environment.getExternalStorageDirectory() + File.separator + "HLSD" + File.separator;
    public static final String APK_PATH = PATH + "apk" + File.separator + "hlsd.apk";


}
