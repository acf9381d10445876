/*
 * Event object carrying one public flag saying whether an order is cancelled.
 */
package jalsarix.com.netexpressclient.v2.event;

// 是否取消订单的旗标
public class CancelOrderEvent {

    public boolean cancel;
}
