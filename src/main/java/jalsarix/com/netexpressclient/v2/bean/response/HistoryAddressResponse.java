package jalsarix.com.netexpressclient.v2.bean.response;

import java.io.Serializable;

/**
 * 历史地址
 */

public class HistoryAddressResponse implements Serializable {

    //区的名称
    public String area;
    //用户名
    public String userName;
    //手机号码
    public String userMobileNo;
    //地址
    public String address;
    //省
    public String province;
    //市
    public String city;
    //详细地址
    public String detailAddress;
    //纬度
    public double lat;
    //经度
    public double lng;
}
