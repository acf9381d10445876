package jalsarix.com.netexpressclient.v2.bean.request;

/**
 * 计算订单价格的实体类
 */

public class OrderPriceRequest {

}
