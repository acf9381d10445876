package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 正在配送的响应信息
 */

public class MerchantDeliveryResponse {

}
