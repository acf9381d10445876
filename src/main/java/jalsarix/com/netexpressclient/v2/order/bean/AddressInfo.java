/*
 * Holds one address on an order as a mutable, serializable record. The type field uses the
 * constants below to tell the sender from the first or the second receiver. The place is given by
 * city, district, two address texts and latitude/longitude, with a contact name and phone number
 * alongside. Text fields start as empty strings rather than null, and the coordinates start at 0.
 */
package jalsarix.com.netexpressclient.v2.order.bean;

import java.io.Serializable;

/**
 * 地址类型
 */

public class AddressInfo implements Serializable {
    /*发件人*/
    public static final int TYPE_SENDER = 0;
    /*收件人1*/
    public static final int TYPE_RECEIVER1 = 1;
    /*收件人2*/
    public static final int TYPE_RECEIVER2 = 2;

    /**
     * 类型：TYPE_SENDER发件人；TYPE_RECEIVER1收件人1；TYPE_RECEIVER2收件人2
     */
    public int type;
    /**
     * 城市
     */
    public String city = "";
    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lng;
    /**
     * 区域
     */
    public String district = "";
    /**
     * 地址名称
     */
    public String address = "";
    /**
     * 详细地址
     */
    public String addressDetails = "";

    /**
     * 联系人
     */
    public String name = "";
    /**
     * 电话号码
     */
    public String number = "";


    /**
     * Prints every field except district, with the type unquoted and the coordinates inside
     * quotes.
     */
    @Override
    public String toString() {
        return "AddressInfo{" +
                "type=" + type +
                ", city='" + city + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", address='" + address + '\'' +
                ", addressDetails='" + addressDetails + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
