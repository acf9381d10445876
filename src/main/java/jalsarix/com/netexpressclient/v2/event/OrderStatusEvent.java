package jalsarix.com.netexpressclient.v2.event;

/**
 * 订单状态改变通知event .<br>
 */
public class OrderStatusEvent {
}
