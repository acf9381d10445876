/*
 * Event sent after payment, carrying a message string set at construction.
 */
package jalsarix.com.netexpressclient.v2.event;

/**
 * 支付成功后发送此事件
 */
public class PayResultEvent {

    public String message;

    public PayResultEvent(String message)
    {
        this.message = message;
    }
}
