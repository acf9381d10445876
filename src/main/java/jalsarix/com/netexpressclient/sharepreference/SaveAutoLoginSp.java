/*
 * Keeps an auto-login flag for each service ID in the app-info string preferences, under the key
 * serviceId + "autologin", next to the current account and ID that UserInfoSp stores.
 * shouldAutoLogin returns true only when both current values are non-empty and that flag equals
 * "true".
 */
package jalsarix.com.netexpressclient.sharepreference;

import utils.ContextUtil;
import utils.StringUtil;

public class SaveAutoLoginSp {
    public static void setAutoLogin(String account,String serviceId){
        ContextUtil.setAppInfoStringSp(serviceId + "autologin","true");
        UserInfoSp.setCurrentUser(account);
        UserInfoSp.setCurrentUserId(serviceId);
    }
    public static void setAutoLoginFalse(){
        // The flag is cleared before the ID. Clearing the ID first would change the key read here
        // to "" + "autologin".
        ContextUtil.setAppInfoStringSp(UserInfoSp.getCurrentUserId() + "autologin","");
        UserInfoSp.setCurrentUserId("");
    }
    public static Boolean shouldAutoLogin(){
        if (StringUtil.isStringEmpty(UserInfoSp.getCurrentUserId()) || StringUtil.isStringEmpty(UserInfoSp.getCurrentUser())){
            return false;
        }else {
            return ContextUtil.getAppInfoStringSp(UserInfoSp.getCurrentUserId() + "autologin").equals("true");
        }
    }
}
