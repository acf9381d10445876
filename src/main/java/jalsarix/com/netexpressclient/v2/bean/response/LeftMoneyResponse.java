/*
 * One page of balance transactions: the current page, total pages, page size and a list of
 * records. Each record has an amount, a type and a creation time as strings, plus an Id.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 详情
 */

public class LeftMoneyResponse {

    /**
     * orderlist : [{"transactionAmount":"18.48","transactionType":"1","createTime":"2018-04-18 18:25:12"}]
     * currentPage : 1
     * totalPage : 1
     * pageSize : 1
     */

    public int currentPage;
    public int totalPage;
    public int pageSize;
    /**
     * Each record keeps its amount as text, as in the sample "18.48", so it must be parsed before
     * any arithmetic.
     */
    public List<OrderlistBean> orderlist;

    public static class OrderlistBean {
        /**
         * transactionAmount : 18.48
         * transactionType : 1
         * createTime : 2018-04-18 18:25:12
         */

        public String transactionAmount;
        public String transactionType;
        public String createTime;
        public String Id;
    }
}
