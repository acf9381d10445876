/*
 * Records one stored-value card charge: order and history ids, their creation times, pay status,
 * charge type, amount and a description, all kept as strings with no parsing or checks.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

public class StoreCardDetailResponse {

    private String chargeDescription;
    private String chargeType;
    /**
     * An unparsed string, so comparing two of these as text gives time order only if both share
     * one fixed-width format.
     */
    private String historyCreateTime;
    private String historyId;
    private String orderCreateTime;
    private String orderId;
    private String payMoney;
    private String payStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getHistoryCreateTime() {
        return historyCreateTime;
    }

    public void setHistoryCreateTime(String historyCreateTime) {
        this.historyCreateTime = historyCreateTime;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    /**
     * Returns the raw status text; no mapping to a meaning happens in this class.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getChargeDescription() {
        return chargeDescription;
    }

    public void setChargeDescription(String chargeDescription) {
        this.chargeDescription = chargeDescription;
    }

}
