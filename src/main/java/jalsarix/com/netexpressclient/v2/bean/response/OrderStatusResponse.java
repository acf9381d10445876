package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 用户下单之后获取代驾的状态
 */

public class OrderStatusResponse  {

    //订单类型
    public String orderType;
    //汽车品牌
    public String carBrand;
    //纬度
    public String Lat;
    //代驾方式
    public String cargoStatus;
    //评分
    public double commentScore;
    //汽车类型
    public String driverType;
    //创建时间
    public String createTime;
    //车牌号码
    public String carNumber;
    //用户头像
    public String userPhoto;
    //司机名
    public String driverName;
    //订单状态
    public String orderStatus;
    //司机纬度
    public String driverLat;
    //总价
    public double allPrice;
    //车的颜色
    public String carColor;
    //经度
    public String Lng;
    //司机ID
    public String driverId;
    //支付方式
    public String payType;
    //司机经度
    public String driverLng;
    //司机的公里数
    public double mileage;
    //司机的手机号码
    public String driverMobileNo;
    //支付状态
    public String paymentStatus;
    //订单截止纬度
    public String endLat;
    //订单截止经度
    public String endLng;
    //订单状态
    public String statusOrder;

}
