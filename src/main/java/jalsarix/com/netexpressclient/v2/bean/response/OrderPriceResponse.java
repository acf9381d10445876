package jalsarix.com.netexpressclient.v2.bean.response;

import java.io.Serializable;

/**
 * 货物订单计算价格的响应的实体类
 */

public class OrderPriceResponse implements Serializable {
    
    // orderGoodsCount	订单货物件数（超1斤几件同样货物）	String
    // orderPrice	订单价格	String
    // cargoValueFeeZhong	价值费型中型	String
    // cargoValueFeeXiao	价值费型小型	String
    // cargoValueFeeDa	价值费型大型	String


    //起步价
    public double startingPrice;
    //公里数
    public double mileage;
    //订单费用
    public double orderPrice;
    //订单ID
    public String orderId;
    //服务费
    public double serviceCharge;
    //价值费小型
    public double valueFeeXiao;
    //价值费大型
    public double valueFeeDa;
    //订单货物个数
    public String orderGoodsCount;
    /**
     * The fee fields exist both with and without the cargo prefix, and either set may be filled
     * in.
     */
    public double cargoValueFeeDa;//价值费大型
    public double valueFeeZhong;//价值费中型
    public double cargoValueFeeXiao;//价值费小型
    public double  cargoPrice;//货物价格
    public double cargoValueFeeZhong;//价值费中型
}
