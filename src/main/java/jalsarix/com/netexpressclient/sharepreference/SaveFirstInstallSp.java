/*
 * Stores the first-install state as the string "true" or "false" under the "firstinstall" app-info
 * key. getFirstInstallState returns whatever string is stored, without parsing it.
 */
package jalsarix.com.netexpressclient.sharepreference;

import utils.ContextUtil;

public class SaveFirstInstallSp {
    public static void setFirstInstallFalse(){
        ContextUtil.setAppInfoStringSp("firstinstall","false");
    }
    public static void setFirstInstallTrue(){
        ContextUtil.setAppInfoStringSp("firstinstall","true");
    }

    /**
     * 获取应用程序首次安装的状态
     * @return 状态
     */
    public static String getFirstInstallState() {
        return ContextUtil.getAppInfoStringSp("firstinstall");
    }
}
