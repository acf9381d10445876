/*
 * Holds relative paths of web pages, each starting with express/ and without a leading slash, so
 * each can follow a base address that ends in a slash, such as those in UrlConfig. All but
 * SHARE_URL_6 are compile-time constants.
 */
package jalsarix.com.netexpressclient.v2.common;

public class H5Config {

    /**
     * The five server pages here share one folder and the index page H5_ZHINAN sits beside them.
     */
    public final static String H5_DINGDAN = "express/html/server/dingdan.html";
    public final static String H5_ZHIFU = "express/html/server/zhifu.html";
    public final static String H5_FAPIAO = "express/html/server/fapiao.html";
    public final static String H5_RUANJIAN = "express/html/server/ruanjian.html";
    public final static String H5_QITA = "express/html/server/qita.html";

    public final static String H5_LAW = "express/html/law.html";
    /**
     * 关于我们
     */
    public final static String H5_ABOUT = "express/aboutWe/aboutCompany.html";
    public final static String H5_ZHINAN = "express/html/server/index.html";
    public final static String H5_GUIDE_USER = "express/html/theGuidanceOfUser/index.html";

    public final static String H5_PRICE = "express/html/priceStandard/index_prod.html";
    public final static String H5_PRICE_LATTER = "express/html/userPrice/index.html";
    /**
     * 邀请有礼
     */
    public static final String H5_YHQ_RULE_URL = "express/inviteHtml/activityRuleUser.html";
    /**
     * Unlike the rest this is not final, so any code may reassign it at run time and every later
     * reader sees the new value.
     */
    public static String SHARE_URL_6 = "express/shall/index.html";

    /**
     * 充值协议
     */
    public final static String RECHARGE_AGREEMENT = "express/html/valueCard/userAgreement.html";
}
