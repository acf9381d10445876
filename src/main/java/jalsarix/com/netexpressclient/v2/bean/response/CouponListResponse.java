/*
 * One page of the user's coupons. It has the same paging counters as the coupon history responses
 * and a list of coupons, each with a condition value, an amount, an end time string, an id, a
 * status, a remark and a type.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 首页-个人中心-优惠券-优惠券列表的实体类
 */

public class CouponListResponse {
    /**
     * pageInAll : 2
     * currentPage : 1
     * pageSize : 1
     * recordCount : 2
     * doaminList : [{"condition":0,"couponAmount":5,"couponEndTime":"2018-03-30 00:00:00","couponId":"6b96ee8fc7234e32b249bf8cc7387065","couponStatus":"0","remark":"美团优惠券","type":"0"}]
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
         * condition : 0
         * couponAmount : 5
         * couponEndTime : 2018-03-30 00:00:00
         * couponId : 6b96ee8fc7234e32b249bf8cc7387065
         * couponStatus : 0
         * remark : 美团优惠券
         * type : 0
         */

        public int condition;
        public int couponAmount;
        public String couponEndTime;
        public String couponId;
        /**
         * Status and type come as strings such as "0" in the sample, so compare them as text, not
         * as numbers.
         */
        public String couponStatus;
        public String remark;
        public String type;
    }
}
