/*
 * A Serializable holder for an order's price breakdown: the total, the start price, overweight and
 * over-distance charges, the service fee, the driving mode and whether the over-distance charge
 * applies. The constructor sets every field except orderGoodsCount, which starts at 1 and must be
 * set separately.
 */
package jalsarix.com.netexpressclient.v2.bean;

import java.io.Serializable;

/**
 * 订单价格详情
 */

public class PriceDetailsData implements Serializable {

    //总价
    public double totalPrice;
    //起步价
    public double startPrice;
    //订单货物(超一斤)
    public double onePrice;
    //增加里程费(超两公里)
    public double twoPrice;
    //服务费
    public double servicePrice;
    //代驾方式(1、2)
    public int driveType;
    //是否选择增加里程费(有超两公里选中)
    public boolean isTwo;

    // 订单货物数（超1斤几件同样货物）
    public int orderGoodsCount = 1;

    public PriceDetailsData(double totalPrice, double startPrice, double onePrice,
                            double twoPrice, double servicePrice, int driveType, boolean isTwo) {
        this.totalPrice = totalPrice;
        this.startPrice = startPrice;
        this.onePrice = onePrice;
        this.twoPrice = twoPrice;
        this.servicePrice = servicePrice;
        this.driveType = driveType;
        this.isTwo = isTwo;
    }


}
