package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * A value-card recharge order just made: its id and what it buys.
 */
public class StoreOrderInforResponse {

    private String orderId;
    private String description;

    public String getOrderId() {
        return orderId;
    }

    public String getDescription() {
        return description;
    }
}
