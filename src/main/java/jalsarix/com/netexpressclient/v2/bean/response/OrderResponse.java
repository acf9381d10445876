package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 下单的实体类
 */

public class OrderResponse {

    //订单号
    public String orderId;
    //创建时间
    public  String createTime;
}
