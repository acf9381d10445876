/*
 * Global constants: third-party app identifiers, string keys, request and result codes, and a few
 * app-wide flags. The fields without final are public mutable static state, so any class can
 * change them and every later reader sees the new value.
 */
package jalsarix.com.netexpressclient;

/**
 * 全局常量
 */
public class Constants {
    /**
     * 微信开放平台和商户约定秘钥
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    public static final String WEIXIN_PAY_RESULT = "weixinpayresult";
    public static final String ACTION_REFRESH_MSGCOUNT = "action_refresh_msgcount";

    public static final String JPUSH_TO_ACTIVITY = "jpushtoacitivty";
    public static final String RELOGIN = "reLogin";

    //退出标识
    public static final String TAG_EXIT = "exit";

    /**
     * Both flags start as true and can be changed at runtime by any class.
     */
    public static boolean isCatchFirstEnter = true;
    public static boolean isDetilasFirstEnter = true;

    //requestcode和resultcode
    public static int REQUEST_CODE_1 = 100;
    /**
     * These codes are not final, so they cannot be used as switch case labels.
     */
    public static int REQUEST_CODE_3 = 300;
    public static int RESULT_CODE_1 = 101;
    public static int RESULT_CODE_2 = 202;
    public static int RESULT_CODE_3 = 303;

    /**
     * Unlike the codes above it, this one is final, so it is a compile-time constant usable as a
     * case label.
     */
    public static final int GET_PICTURE_FROM_ALBUM = 2;

    //key
    public static boolean isSaveErrorLog = false;
    /**
     * These keys are not final either, so reassigning one changes the key that every later reader
     * uses.
     */
    public static String TITLE_KEY = "titleKey";
    public static String URL_KEY = "urlKey";
    public static String AD_CONTENT_KEY="adContentKey";
    public static String ICON_URL_KEY = "iconUrlKey";
    public static String INTENT_KEY = "intentKey";
    public static String INTENT_KEY_2 = "intentKey2";
    public static String ORDER_TYPE_KEY = "orderType";
    public static String HUANXIN_LOGO = "huanxinlogo";
    public static String HUANXIN_NICKNAME = "huanxinnickname";

    /**
     * 拍照requestcode
     */
    public static int TAKE_PHOTO_REQUEST_CODE = 1;
}
