/*
 * Plain public fields for a user's payment-account bindings and money figures, with no logic; the
 * three amounts are doubles, so sums of them can round.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

public class PayInfoResponse {
    public String openId;
    public String alipayAccount;
    public String alipayRealName;
    public String wxpayRealName;
    public String wxNickName;
    /**
     * 账户余额
     */
    public double availableBalance;

    /**
     * 预留余额
     */
    public double reservedBalance;
    public double money;
}
