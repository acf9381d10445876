package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 订单详情
 */

public class OrderDetailsResponse {

    //订单号
    public String orderId;
    //发件人名
    public String senderName;
    //发件人联系电话
    public  String senderMobileNo;
    //发件人地址
    public String senderAddress;
    //出发人名字
    public String cargoName;
    //出发人联系电话
    public String cargoMobileNo;
    //出发人地址
    public String cargoAddress;
    //收件人名字
    public String receiverName;
    //收件人联系电话
    public String receiverMobileNo;
    //收件人地址
    public String receiverAddress;
    //订单状态
    public String orderStatus;
    //订单时间
    public String expressTime;
    //订单图片
    public String cargoPhoto;
    /**
     * The cargo* and goods* fields are declared in pairs for the same values, and either one of a
     * pair may be the one filled in.
     */
    public String goodsPhoto;
    //大件数
    public String cargoVolume;
    /**
     * goodsVolume pairs with cargoVolume above.
     */
    public String goodsVolume;
    //小件数
    public String cargoItemWeight;
    /**
     * itemWeight pairs with cargoItemWeight above.
     */
    public String itemWeight;
    //货物描述
    public String cargoDescription;
    /**
     * goodsDescription pairs with cargoDescription above.
     */
    public String goodsDescription;
    //一呼方式
    public String isCall;
    //代驾标号
    public String cargoStatus;
    //货物价值
    public String cargoPrice;
    //超5公里费
    public double cargoMileageFee;
    //货物公里数
    public String cargoMileage;
    //物品公里数
    public String orderMileage;
    //订单费用
    public String orderPrice;
    //支付状态
    public String paymentStatus;
    //支付方式
    public String payType;
    //总价
    public String allPrice;
    //起步价
    public double startingPrice;
    //超5公里
    public double mileage;
    //超5公里费
    public double mileageFee;
    //夜间费
    public double nightCharge;
    //订单类型
    public String orderType;
    //服务费
    public double serviceCharge;
    //价值费
    public double valueFee;
    //红包
    public double rewardMoney;
    //实际支付的金额
    public double payAmount;
    //优惠券金额
    public int couponAmount;
    //支付方式
    public String paymentType;
    //标签
    public String label;

}
