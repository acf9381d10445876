/*
 * Wraps the Logger library at four levels plus JSON. The one-argument forms use FLAG as their tag.
 * Each call passes the tag and a "%s" placeholder as the format string and the message as its
 * argument. Because DEBUG is fixed at false, every method here logs nothing.
 */
package utils;

import com.orhanobut.logger.Logger;

/**
 * @Content 日志类
 * */
public class L {
    public static final String FLAG = "log----------";
    public static final Boolean DEBUG = false;

    public static void e(String Msg) {
        L.e(FLAG, Msg);
    }

    public static void e(String Tag, String Msg) {
        // Passing the message as an argument, not inside the format, stops a percent sign in it
        // from being read as a format specifier.
        if(DEBUG)Logger.e(Tag + " %s", Msg);
    }

    public static void d(String Msg) {
        L.d(FLAG, Msg);
    }

    public static void d(String Tag, String Msg) {
        if(DEBUG)Logger.d(Tag + " %s", Msg);
    }

    public static void w(String Msg) {
        L.w(FLAG, Msg);
    }

    public static void w(String Tag, String Msg) {
        if(DEBUG)Logger.w(Tag + " %s", Msg);
    }

    public static void i(String Msg) {
        L.i(FLAG, Msg);
    }

    public static void i(String Tag, String Msg) {
        if(DEBUG)Logger.i(Tag + " %s", Msg);
    }

    public static void json(String Msg) {
        if(DEBUG)Logger.json(Msg);
    }
}
