/*
 * Stores and reads values in one private preferences file, choosing the typed accessor from the
 * value's class.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the type of the value given: a String, an int or a boolean.
 */
public class SPUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Any type other than Integer or Boolean, null included, is stored as its String.valueOf
        // text, so null becomes "null" and a long 5 becomes "5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // commit writes synchronously before put returns.
        editor.commit();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = preferences(context);
        // The default's type picks the reader, so it must match how the key was stored. A String
        // default on an int key throws ClassCastException.
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        return preferences.getString(key, String.valueOf(defaultValue));
    }
}
