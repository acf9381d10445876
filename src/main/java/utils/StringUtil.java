package utils;

public class StringUtil {

    /** Null, or nothing but blanks. */
    public static boolean isStringEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
