/*
 * Small string helpers for trimming view text, defaulting empty values, checking an 11-digit phone
 * number, formatting two decimals and removing prefixes.
 */
package jalsarix.com.netexpressclient.v2.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 字符串工具
 */

public class StrUtils {

    public static String subCity(String city) {
        if (TextUtils.isEmpty(city)) {
            city = "";
        } else {
            // Only one trailing 市 is removed, and null or empty input returns an empty string.
            boolean endsWithCity = city.endsWith("市");
            if (endsWithCity) {
                city = city.substring(0, city.length() - 1);
            }
        }
        return city;
    }

    public static String isBlank(String str) {
        return isBlank(str, "");
    }

    /**
     * Whitespace-only strings count as non-empty here and are returned unchanged.
     */
    public static String isBlank(String str, String def) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        } else
            return def;
    }

    public static String getString(EditText view) {
        return view.getText().toString().trim();
    }

    public static String getString(TextView view) {
        return view.getText().toString().trim();
    }

    public static boolean isMobile(String phoneNum) {
        // Accepts exactly 11 ASCII digits, e.g. "12345678901"; a leading "+" or any space fails
        // the digit match.
        return !TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11 && phoneNum.matches("[0-9]{1,}");
    }

    public static String two(double num) {
        return String.format("%.2f", num);
    }

    public static String cut(String cut, String str) {
        // An empty prefix leaves str unchanged; e.g. cut("ab", "abcd") returns "cd".
        if (cut.length() > 0 && str.startsWith(cut)) {
            int length = cut.length();
            str = str.substring(length);
        }
        return str;
    }
}
