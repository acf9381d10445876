/*
 * Lists base server addresses and relative endpoint paths for the client API. Each base ends with
 * a slash and no path starts with one, so a request address is a base plus a path, e.g. NORMAL_URL
 * + LOGIN. The bases use two different context roots, so the same path lands under a different
 * root depending on the base chosen; nothing here picks one. UNBIND_MEITUAN and UNBIND_ELEME hold
 * user-facing message text, not paths.
 */
package jalsarix.com.netexpressclient.v2.common;

/**
 * Every member is a public static final String set from a literal, so the compiler copies each
 * value into the code that reads it; changing one requires rebuilding those callers too. Paths
 * group by prefix, such as client/login, client/common, client/user/center, client/user/send,
 * client/coupon and client/prefer, and nearly all end in .act. STORE_CARD_RECHARGE and
 * RECHARGE_ORDER_INFOR share the same note but point to different paths.
 */
public class UrlConfig {

    //线上
    public static final String NORMAL_URL = "https://api2.express-service.example:8081/steedFramework4web/";


    //测试 url 1
    public static final String TEST_URL = "https://api.express-service.example:8081/steedFramework4web/";

    //线下
    public static final String LOCAL_URL = "http://192.168.1.129:8086/steedFramework4web/";
    //线下2 url 2
    public static final String LOCAL_URL_1 = "http://dev-host.example:8086/hlsdv1/";

    /**
     * Same host and hlsdv1 root as LOCAL_URL_1 but on a different port; like every base here it
     * ends in a slash so paths append directly.
     */
    public static final String LOCAL_URL_2 = "http://dev-host.example:88/hlsdv1/";
    /**
     * Gives no explicit port, so the scheme's default applies; like the other local bases it uses
     * plain HTTP, while NORMAL_URL and TEST_URL use HTTPS.
     */
    public static final String LOCAL_URL_3 = "http://tunnel-host.example/hlsdv1/";

    // 发送短信
    public static final String SEND_SMS = "client/login/sendCodeForLogin.act";
    //登录
    public static final String LOGIN = "client/login/newUserLogin.act";
    //退出
    public static final String EXIT = "client/login/userExit.act";
    //  获取最新版本
    public static final String GET_VERSION = "client/common/getLatestVersion.act";
    //    获取问题列表
    public static final String GET_QUESTION_LIST = "client/common/getQuestionTypeList.act";
    //    意见反馈
    public static final String SUGGEST = "client/common/addSuggestForOrder.act";
    //    微信绑定
    public static final String BIND_WEIXIN = "client/common/pay/wechatCodeUrl.act";
    //    支付宝绑定
    public static final String BIND_PAY = "client/common/pay/updatePayInfomation.act";
    //    获取绑定支付宝和微信的信息
    public static final String GET_PAY_INFO = "client/common/pay/getPayInfomation.act";
    //微信支付
    public static final String WEIXIN_PAY = "client/common/pay/createWXOrderForPay.act";
    //微信充值
    public static final String WEIXIN_RECHARGE = "client/common/pay/createWXOrderForRecharge.act";
    //支付宝支付
    public static final String ALIPAY_PAY = "client/common/pay/createAlipayOrderForPay.act";
    //    支付宝充值
    public static final String ALIPAY_RECHARGE = "client/common/pay/createAlipayOrderForRecharge.act";
    //    提现到微信
    public static final String WITHDRAW_WX = "client/common/pay/withdrawMoneyToWX.act";
    //    提现到支付宝
    public static final String WITHDRAW_ALIPAY = "client/common/pay/withdrawMoneyToAli.act";
    //余额支付
    public static final String SYSTEM_PAY = "client/common/pay/payByBalance.act";
    //    解绑定微信
    public static final String UNBIND_WXPAY = "client/common/pay/clearWxPayInfomation.act";
    //    解绑定支付宝
    public static final String UNBIND_ALIPAY = "client/common/pay/clearAliPayInfomation.act";
    //    获取个人信息
    public static final String GET_USER_INFO = "client/user/center/getPersonData.act";
    //    更新用户信息
    public static final String UPDATE_PERSON_DATA = "client/user/center/updatePersonData.act";
    //  添加常用地址
    public static final String ADD_OFTEN_ADDRESS = "client/user/center/setUsualAddress.act";
    //    编辑常用地址
    public static final String EDIT_OFTEN_ADDRESS = "client/user/center/editUsualAddress.act";
    //    删除常用地址
    public static final String DELETE_OFTEN_ADDRESS = "client/user/center/deleteUsualAddress.act";
    //    获取常用地址
    public static final String GET_OFTEN_ADDRESS = "client/user/center/getUsualAddress.act";
    //    获取历史地址
    public static final String GET_HISTORY_ADDRESS = "client/user/center/getHistoryAddressByUserId.act";
    //    获取可抢单物流员
    public static final String GET_NEARBY_DRIVER = "client/user/send/getNearbyDriverList.act";
    //    获取我的余额
    public static final String GET_MONEY = "client/user/center/getMoney.act";
    //    获取我的积点记录
    public static final String GET_MONEY_HISTORY = "client/user/center/getMoneyHistory.act";
    //    取消订单
    public static final String CANCEL_ORDER = "client/user/send/cancelOrder.act";
    //    计算订单价格
    public static final String GET_PRICE_DETAILS = "client/user/send/orderNewFeeDetail.act";
    //    获取订单列表
    public static final String GET_MY_ORDER_LIST = "client/user/send/myOrderList.act";
    /**
     * Has no note of its own; its path ends in a 1_4_0 suffix, as CREATE_ORDER's does, unlike the
     * other send-order paths such as SUBMIT_ORDER.
     */
    public static final String GET_ORDER_CHARGE = "client/user/send/getOrderFee1_4_0.act";
    //    获取发单状态数量
    public static final String GET_ORDER_STATE_NUM = "client/user/send/getOrderNumberByOrderStatus.act";
    //    确认收货
    public static final String CONFIRM_SEND_GOODS = "client/user/send/goodsIsGiveToDriver.act";
    //    删除订单
    public static final String DELETE_ORDER = "client/user/send/deleteOrderByOrderId.act";
    //    提交订单
    public static final String SUBMIT_ORDER = "client/user/send/createNewOrder.act";
    //    新BOSS 获取订单详情
    public static final String GET_ORDER_DETAILS = "client/user/send/getOrderStatusMessage.act";
    //    获取订单详情状态值
    public static final String GET_ORDER_STATUS_CODE = "client/user/send/getOrderStatusCode.act";
    //  获取订单计费
    public static final String GET_ORDER_PRICE = "client/user/send/userTrueCreateOrder.act";
    //  老版下單————获取订单计费
    public static final String CREATE_ORDER = "client/user/send/createOrder1_4_0.act";
    //  查询快递路由
    public static final String GET_EXPRESS_ROUTE = "client/common/getExpressRoute.act";
    //  获取二维码
    public static final String GET_QR_CODE = "client/common/pay/getPermanentQrcode.act";
    //  获取优惠券列表
    public static final String GET_COUPON_LIST = "client/coupon/getNewCouponList.act";
    //    获取优惠券信息
    public static final String GET_COUPON_INFO = "client/coupon/getCouponInfo.act";
    //    新用户扫码优惠券赠送
    public static final String GET_COUPON = "client/coupon/getCouponGainInfo.act";
    //   获取启动页广告图片
    public static final String ADVERTISEMENT = "client/user/center/getAdvertising.act";
    //    获取评价订单页面信息
    public static final String GET_EVALUATE_PAGE_INFO = "client/user/send/userEvaluateOrderPage.act";
    //    评价物流员
    public static final String PUT_EVALUATE = "client/user/send/userEvaluateOrder.act";
    //    美团 获取授权url
    public static final String GET_MEITUAN_APPROVE = "client/meituanapi/getAuthUri.act";
    //    美团 获取解绑url
    public static final String GET_MEITUAN_UNBIND = "client/meituanapi/getRemoveBindUri.act";
    //    美团 获取未处理订单
    public static final String GET_MEITUAN_ALL = "client/meituanapi/getAllMeituanUndisposedOrder.act";
    //    饿了么 获取授权url
    public static final String GET_MERCHANT_APPROVE = "client/elemapi/getAuthUri.act";
    //    饿了么 获取解绑url
    public static final String GET_MERCHANT_UNBIND = "client/elemapi/unbindEleAccount.act";
    //    饿了么 获取未处理订单
    public static final String GET_MERCHANT_UNDEAL = "client/elemapi/getEleUnprocesOrder.act";
    //    饿了么 确认订单
    public static final String GET_MERCHANT_CONFIRM = "client/elemapi/confirmOrderLite.act";
    //    饿了么 获取所有订单
    public static final String GET_MERCHANT_ALL = "client/elemapi/getAllEleOrderByPage.act";
    //    饿了么 获取商家信息
    public static final String GET_MERCHANT_INFO = "client/catchorder_api/getShopInfo.act";
    //    价值卡信息
    public static final String STORE_CARD_INFOR = "client/prefer/preferCardMessage.act";
    //    充值规则
    public static final String CARD_RECHARGE_RULE = "client/prefer/rechargeCardRule.act";
    //    充值价值卡
    public static final String STORE_CARD_RECHARGE = "client/prefer/rechargeValueCard.act";
    //    使用价值卡抵用运费
    public static final String STORE_CARD_PREFER = "client/prefer/preferCardRecord.act";
    //    价值卡充值记录
    public static final String STORE_CARD_RECHARGE_DETAIL = "client/prefer/chargeDetail.act";
    //    充值价值卡
    public static final String RECHARGE_ORDER_INFOR = "client/prefer/rechargeValueCardMessage.act";
    //    价值卡支付
    public static final String STROE_CARD_PAY = "client/common/pay/payByValueCard.act";

    //    美团 解绑
    public static final String UNBIND_MEITUAN = "解绑美团成功";
    //    饿了么解绑
    public static final String UNBIND_ELEME = "解绑饿了么成功";
}
