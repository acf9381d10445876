/*
 * Breaks an order's price into fee parts, discount, card deduction, reward and a total as doubles,
 * plus a string order type and a coupon list. Nothing here derives allPrice from the parts, so it
 * holds only what was set.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

public class PriceDetailsResponse {
    /**
     * 基础价格
     */
    public double startingPrice;
    /**
     * 里程费
     */
    public double mileageFee;
    /**
     * 保值费
     */
    public double valueFee;
    /**
     * The only amount-like field kept as a String rather than a double, so it needs parsing before
     * any arithmetic.
     */
    public String byBalance;
    /**
     * 优惠价格
     */
    public double discounted;
    /**
     * 服务费
     */
    public double serviceCharge;
    /**
     * 打赏
     */
    public double rewardMoney;
    /**
     * 总价格
     */
    public double allPrice;
    public double money;
    public double premiumPrice;
    /**
     * 抵用卡金额
     */
    public double cardMoney;
    /**
     * 热门加价部分
     */
    public double preferentialPrice;

    /**
     * 跨城市里程费
     */
    public double cargoMileageFee;

    /**
     * 夜间费
     */
    public double nightCharge;
    public String orderType;

    public List<CouponListBean> couponList;


    /**
     * One coupon: amount, id, an integer condition and an end time left as an unparsed string.
     */
    public static class CouponListBean {
        public double amount;
        public String couponId;
        public int condition;
        public String endTime;
    }
}
