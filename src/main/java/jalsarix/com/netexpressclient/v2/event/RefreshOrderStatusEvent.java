/*
 * Event object with one public text field, msg, for refreshing order status.
 */
package jalsarix.com.netexpressclient.v2.event;

public class RefreshOrderStatusEvent {
	public String msg;
}
