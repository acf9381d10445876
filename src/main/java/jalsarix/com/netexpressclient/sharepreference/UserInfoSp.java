/*
 * Wraps two separate preference stores for the signed-in user. The current account and service ID
 * go through ContextUtil's app-info strings. Phone, token and ID go through the SPHelper
 * singleton, under the constant keys below. The two groups use different keys, and nothing here
 * keeps them in sync.
 */
package jalsarix.com.netexpressclient.sharepreference;

import jalsarix.com.netexpressclient.utils.SPHelper;

import utils.ContextUtil;

public class UserInfoSp {
    public static void setCurrentUser(String user){
        ContextUtil.setAppInfoStringSp("currentUser",user);
    }
    public static String getCurrentUser(){
        return ContextUtil.getAppInfoStringSp("currentUser");
    }
    public static void setCurrentUserId(String serviceId){
        ContextUtil.setAppInfoStringSp("serviceid",serviceId);
    }
    public static String getCurrentUserId(){
        return ContextUtil.getAppInfoStringSp("serviceid");
    }


    /**
     * LoginActivity and LoginPresenter write "user_token" as a literal, so their writes land under
     * the same key as USER_TOKEN.
     */
    private static final String USER_PHONE = "user_phone";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_ID = "user_id";

    public static void savePhone(String phone) {
        SPHelper.getInstance().setData(USER_PHONE, phone);
    }

    public static void saveToken(String userToken) {
        SPHelper.getInstance().setData(USER_TOKEN, userToken);
    }

    public static void saveID(String userId) {
        SPHelper.getInstance().setData(USER_ID, userId);
    }

    public static String getToken() {
        return SPHelper.getInstance().getData(USER_TOKEN);
    }

    public static String getID() {
        return SPHelper.getInstance().getData(USER_ID);
    }

    public static String getPhone() {
        return SPHelper.getInstance().getData(USER_PHONE);
    }

    /**
     * Only the SPHelper entries are removed. currentUser and serviceid stay, so the state read by
     * SaveAutoLoginSp.shouldAutoLogin survives this call.
     */
    public static void clearUserInfo() {
        SPHelper.getInstance().remove(USER_PHONE);
        SPHelper.getInstance().remove(USER_ID);
        SPHelper.getInstance().remove(USER_TOKEN);
    }
}
