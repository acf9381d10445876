/*
 * Holds counts of orders awaiting payment, awaiting review, under way and awaiting pickup.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 获取订单状态的个数(待支付，待评价，配送中，待接单)
 */

public class OrderStatusCountResponse {
    // 待支付
    public int overdueNumber;
    // 待评价
    public int unvaluedNumber;
    // 配送中
    public int underWayNumber;
    // 待接单
    public int toTakeNumber;

    /**
     * Adds up the four counts; for example, 2, 1, 3 and 0 give 6.
     */
    public int getTotal() {
        return underWayNumber + overdueNumber + unvaluedNumber + toTakeNumber;
    }

}
