/*
 * One page of recharge records, together with the page numbers needed to ask for the next page.
 * Each ChargeListBean is one recharge with its money, time, status and order id.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * One page of the value card's recharge records.
 */
public class FlowRecorderResponse {

    /**
     * totalPage and currentPage tell a list whether more pages remain; for example, page 2 of 3
     * has one more.
     */
    private int totalPage;
    private int currentPage;
    private List<ChargeListBean> chargeList;

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ChargeListBean> getChargeList() {
        return chargeList;
    }

    /**
     * A recharge; payStatus "0" unpaid, "1" paid, "2" failed.
     */
    public static class ChargeListBean {

        private String chargeDescription;
        /**
         * Amounts and times are kept as the server's strings, without parsing.
         */
        private String payMoney;
        private String createTime;
        private String payStatus;
        private String orderId;

        public String getChargeDescription() {
            return chargeDescription;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
