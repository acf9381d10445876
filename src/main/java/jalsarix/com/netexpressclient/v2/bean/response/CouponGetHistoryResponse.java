/*
 * One page of coupon acquisition history. It has paging counters and a list of records, each with
 * an amount, a creation time string, a remark and a uuid.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 首页-个人中心-优惠券-获取历史的实体类
 */

public class CouponGetHistoryResponse {

    /**
     * pageInAll : 6
     * currentPage : 1
     * pageSize : 1
     * recordCount : 6
     * doaminList : [{"amount":100,"createTime":"2018-04-02 18:29:08","remark":"获得优惠券","uuid":"ee0b67c4c4f141fa99d8c4f79229eaf6"}]
     * domainCollection : []
     */

    public int pageInAll;
    public int currentPage;
    public int pageSize;
    public int recordCount;
    public List<DoaminListBean> doaminList;
    /**
     * The element type is unknown, so items in this list can only be read as Object.
     */
    public List<?> domainCollection;

    public static class DoaminListBean {
        /**
         * amount : 100
         * createTime : 2018-04-02 18:29:08
         * remark : 获得优惠券
         * uuid : ee0b67c4c4f141fa99d8c4f79229eaf6
         */

        public int amount;
        public String createTime;
        public String remark;
        public String uuid;
    }
}
