package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * 首页-我的订单的实体类
 *
 */

public class MyOrderListResponse {

    /*pageInAll	总页数	String
    currentPage	当前页	String
    pageSize	每页显示条数	String
    recordCount	总条数	String
    doaminList	首页-我的订单	List
    orderId	订单号	String
    orderPrice	订单费用	String
    createTime	创建时间	Delivery
    cargoStatus	代驾方式	String
    goodsDescription	物品描述	String
    receiverName	收货人名字	String
    receiverMobileNo	电话	String
    receiverAddress	收货人地址	String
    isCall	一呼方式(0:呼叫 1:代叫)	String
    isFightAlone	一驾方式(0:拼驾 1:独驾)	String
    cargoItemWeight	货物重量(斤)	String
    cargoPrice	货物价值	String
    cargoDescription	货物描述	String
    cargoName	货物名称	String
    cargoMobileNo	货物出发人联系方式	String
    cargoMileage	货物公里数	String
    senderName	发件人名字	String
    senderMobileNo	发件人联系方式	String
    senderAddress	发件人地址	String
    receiverName	收件人名字	String
    receiverMobileNo	收件人联系方式	String
    receiverAddress	收件人地址	String
    orderStatus	订单状态: 预约下单 即时下单 帮人找车 帮我下单 其他 20分钟内待派单 2:派单中 30分钟内待接单 3:接单中 订单结束:4、未支付，5、未评价	String
    createTime	创建时间	String
    goodsPhoto	订单图片一	String
    goodsVolume	货物尺寸(体积)	String
    goodsDescription	货物描述	String
    isCall	一呼方式(0:呼叫 1:代叫)	String
    isFightAlone	一驾方式(0:拼驾 1:独驾)	String
    senderName	发件人名字	String
    senderMobileNo	发件人电话	String
    senderAddress	发件人地址	String
    receiverName	收件人名字	String
    receiverMobileNo	收件人电话	String
    receiverAddress	收件人地址	String
    cargoName	货物名称	String
    cargoMobileNo	货物出发人联系方式	String
    cargoMileage	货物公里数	String
    cargoPrice	货物价值	String
    orderType	订单类型	String
    cargoStatus	代驾标号	String
    orderStatus	订单状态：14小时之内待代驾/0:代驾中 未派单/1:完成/未支付	String
    orderId	订单编号	String
    orderStatus1	订单状态：派单中->接单中->正在代驾>代驾结束，	String
    allPrice	总价	String
    cargoAddress	出发地址	String
    orderMileage	订单公里数	String
    orderPrice	订单金额	String */


    public int pageInAll;
    public int currentPage;
    public int pageSize;
    public int recordCount;
    /**
     * The orders use the same "doaminList" key spelling as the coupon lists.
     */
    public List<OrderList> doaminList;

    /**
     * A non-static inner class, so every OrderList instance is tied to an enclosing
     * MyOrderListResponse.
     */
    public class OrderList{

        // 代驾标号
        public String cargoStatus;


        // 创建时间
        public String createTime;


        // 物品描述
        public String goodsDescription;

        // 收货人地址
        public String receiverAddress2;

        // 收货人名字
        public String receiverName;

        // 电话
        public String receiverMobileNo;

        // 收货人地址
        public String receiverAddress;

        // 一呼方式
        public String isCall;

        // 一驾方式
        public String isFightAlone;

        // 货物重量
        public int cargoItemWeight;

        // 货物价值
        public double cargoPrice;

        // 货物描述
        public String cargoGoodsDescription;

        // 货物名称
        public String cargoName;

        // 货物出发人联系方式
        public String cargoMobileNo;

        // 货物公里数
        public double cargoMileage;

        // 发件人名字
        public String senderName;

        // 发件人联系方式
        public String senderMobileNo;

        // 发件人地址
        public String senderAddress;

        // 订单状态
        public String orderStatus;

        // 订单状态(同上)
        public String orderStatus1;


        // 订单号
        public String orderId;

        // 订单费用
        public double orderPrice;

        // 订单类型
        public String orderType;


        // 货物尺寸（体积）
        public int   cargoGoodsVolume;

        // 货物照片
        public String  cargoPhoto;


        // 大件数
        public int goodsVolume;


        // 小件数
        public int itemWeight;

        // 订单图片
        public String goodsPhoto;

        // 公里数
        public double mileage;

        // 总价
        public double allPrice ;

        // 物品公里数
        public double orderMileage;
    }

}
