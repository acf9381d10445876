/*
 * Plain serializable holder for an order's charge figures, all stored as public doubles, plus the
 * order id string; it has no logic.
 */
package jalsarix.com.netexpressclient.order.bean;

import java.io.Serializable;

public class OrderChargeResponse implements Serializable {
    public double allPrice;
    public double serviceCharge;
    public double mileageFee;
    public double valueFee;

    public double mileage;
    public double startingPrice;
    public double secondPrice;
    public double nightChanger;
    public double premiumPrice;
    public String orderId;
}
