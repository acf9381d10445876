/*
 * One page of coupon usage history. It has paging counters and records holding the amount used,
 * the id of the order it was used on, the use time and a uuid.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 首页-个人中心-优惠券-优惠券使用历史的实体类
 */

public class CouponUseHistoryResponse {


    /**
     * pageInAll : 1
     * currentPage : 1
     * pageSize : 1
     * recordCount : 1
     * doaminList : [{"amount":10,"orderId":"ba0e22722fee448b8b5a4e1ab7305b51","useTime":"2018-03-26 17:56:42","uuid":"2ba455a3b8a947b3b098da526828e15a"}]
     * domainCollection : []
     */

    public int pageInAll;
    public int currentPage;
    public int pageSize;
    public int recordCount;
    public List<DoaminListBean> doaminList;
    public List<?> domainCollection;

    public static class DoaminListBean {
        /**
         * amount : 10
         * orderId : ba0e22722fee448b8b5a4e1ab7305b51
         * useTime : 2018-03-26 17:56:42
         * uuid : 2ba455a3b8a947b3b098da526828e15a
         */

        public int amount;
        public String orderId;
        /**
         * The time stays text in the sample's date-and-time form; nothing here parses it.
         */
        public String useTime;
        public String uuid;
    }
}
