/*
 * Plain holder for the order fields carried by a push message, all kept as strings. The
 * constructor sets all five fields, which stay public and writable, and toString prints every
 * field in declaration order.
 */
package jalsarix.com.netexpressclient.entity;

/**
 * 订单操作（极光推送）
 */

public class JPushResponse {

    /**
     * orderId : 订单ID
     * orderType : 订单类型
     * orderStatus : 订单状态
     * cargoStatus : 物品状态
     * expressTime : 派件时间
     */

    public String orderId;
    public String orderType;
    public String orderStatus;
    public String cargoStatus;
    public String expressTime;

    @Override
    public String toString() {
        return "JPushResponse{" +
                "orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", cargoStatus='" + cargoStatus + '\'' +
                ", expressTime='" + expressTime + '\'' +
                '}';
    }

    /**
     * The arguments go to the fields of the same name in the same order, so callers must pass them
     * in this order.
     */
    public JPushResponse(String orderId, String orderType, String orderStatus, String cargoStatus, String expressTime) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.cargoStatus = cargoStatus;
        this.expressTime = expressTime;
    }
}
