/*
 * Event object carrying one public flag saying whether placing an order succeeded.
 */
package jalsarix.com.netexpressclient.v2.event;

/**
 * 下单成功标志
 */
public class OrderSuccessEvent {

    public boolean success;
}
