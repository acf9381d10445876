package jalsarix.com.netexpressclient.v2.bean.request;

/**
 * 下单的实体类(请求)(货物订单类型:2)
 */

public class OrderRequest {

}
