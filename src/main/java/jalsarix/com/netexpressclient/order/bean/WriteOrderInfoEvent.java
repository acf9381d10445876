/*
 * Serializable event carrying a contact's name, number, address, coordinates and city, posted when
 * a saved address is tapped.
 */
package jalsarix.com.netexpressclient.order.bean;

import java.io.Serializable;

/**
 * 写订单界面 收货人 联系人数据
 */

public class WriteOrderInfoEvent implements Serializable {

    /**
     * The four string fields start empty rather than null, but city starts null and lat/lng start
     * at 0.0.
     */
    public String name = "";
    public String number = "";
    public String address = "";
    public String addressDetails = "";
    public double lat;
    public double lng;
    public String city;
}
