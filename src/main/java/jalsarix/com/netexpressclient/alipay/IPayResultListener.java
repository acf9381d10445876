package jalsarix.com.netexpressclient.alipay;

/**
 * 支付结果回调
 */

public interface IPayResultListener  {

    /**
     * 支付成功
     */
    void onPaySus();

    /**
     * 支付等待确认中
     */
    void onPayWaitForResult();

    /**
     * 支付失败
     */
    void onPayFail();
}
