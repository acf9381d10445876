package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 地图上获取附近的代驾司机的响应实体类
 */

public class NearbyDriverResponse {

    //类型
    public String userType;
    //纬度
    public String lat;
    //经度
    public String lng;

}
