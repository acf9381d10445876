/*
 * Names order status codes and turns them, and a door-to-door flag, into display text. status
 * returns the empty string for any code without a case, such as 4, which has no constant here.
 * Codes 6, 7 and 10 all give the same in-transit text, so a label cannot be mapped back to a
 * single code.
 */
package jalsarix.com.netexpressclient.v2.common;

public class OrderStatus {

    /**
     * 已取消
     */
    public static final int status_canceled = 0;
    /**
     * 已下单
     */
    public static final int status_sender_order = 1;

    /**
     * 已接单
     */
    public static final int status_deliverer_receive_order = 2;
    /**
     * 待发货 (等待物流员到揽件点取件)
     */
    public static final int status_arrive_deliver_site = 3;
    /**
     * 待收货 (物流员已揽件)
     */
    public static final int status_deliverer_confirm_get_goods = 5;
    /**
     * 运送中 (物流员在运送途中)
     */
    public static final int status_going = 6;
    /**
     * 运送中
     */
    public static final int status_arrive_destination = 7;
    /**
     * 已签收
     */
    public static final int status_sign = 8;
    /**
     * 已评价
     */
    public static final int status_evaluation = 9;
    /**
     * 已支付
     */
    public static final int status_arrive_pay_success = 10;
    /**
     * 订单超时
     */
    public static final int status_overdue = 11;

    public static String status(int busState) {
        // Starting from the empty string means an unknown code returns "" rather than null, e.g.
        // status(4) gives "" while status(5) gives 待收货.
        String state = "";
        switch (busState) {
            case status_canceled:
                state = "已取消";
                break;
            case status_sender_order:
                state = "已下单";
                break;
            case status_deliverer_receive_order:
                state = "已接单";
                break;
            case status_arrive_deliver_site:
                state = "待发货";
                break;
            case status_deliverer_confirm_get_goods:
                state = "待收货";
                break;
            case status_going:
                state = "运送中";
                break;
            case status_arrive_destination:
                state = "运送中";
                break;
            case status_arrive_pay_success:
                state = "运送中";
                break;
            case status_sign:
                state = "已签收";
                break;
            case status_evaluation:
                state = "已评价";
                break;
            case status_overdue:
                state = "已过期";
                break;
        }
        return state;
    }


    /**
     * 是否上门
     */
    public static String isCall(int isPay) {
        // Every value but 2 ends as 上门, through case 1 or the default; e.g. isCall(0) returns 上门
        // and only isCall(2) returns 不上门.
        String state = "";
        switch (isPay) {
            case 1:
                state = "上门";
                break;
            case 2:
                state = "不上门";
                break;
            default:
                state = "上门";
        }
        return state;
    }
}
