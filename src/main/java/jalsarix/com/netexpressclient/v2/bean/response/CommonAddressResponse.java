package jalsarix.com.netexpressclient.v2.bean.response;

import java.io.Serializable;

/**
 * 获取常用地址
 */

public class CommonAddressResponse implements Serializable {

    //区名称
    public String area;
    //用户名
    public String userName;
    //手机号码
    public String userMobileNo;
    //地址ID
    public String addressId;
    //输入域地址
    public String address;
    //省名称
    public String province;
    //市名称
    public String city;
    //打车域详细地址
    public String detailAddress;
    //纬度
    public double lat;
    //经度
    public double lng;
}
