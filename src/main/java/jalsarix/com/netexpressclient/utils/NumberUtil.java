package jalsarix.com.netexpressclient.utils;

import java.util.Locale;

public class NumberUtil {

    /** The amount with two decimals. */
    public static String m2(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
