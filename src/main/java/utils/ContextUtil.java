/*
 * Keeps one process-wide Context, set through setApplicationContext, and uses it to read and write
 * strings in the private "appInfo" preferences file. Both preference methods dereference that
 * context, so they throw NullPointerException if called before it is set.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ContextUtil {
    private static Context applicationContext;
    public static Boolean canUseTestLog = true;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context applicationContext) {
        ContextUtil.applicationContext = applicationContext;
    }

    public static String getAppInfoStringSp(String key){
        SharedPreferences preferences = applicationContext.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        // A missing key gives an empty string, not null.
        return  preferences.getString(key, "");
    }

    public static void setAppInfoStringSp(String key, String value) {
        SharedPreferences preferences = applicationContext.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously and blocks until the value is stored.
        editor.putString(key , value).commit();
    }
}
