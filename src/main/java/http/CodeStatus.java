/*
 * Integer status codes for a general failure, a JSON parse error and a network error.
 */
package http;

public class CodeStatus
{
    public static final int FAILURE = -1;
    /**
     * json解析异常
     */
    public static final int JSON_PARSE_EXCEPTION = -2;

    /**
     * 网络异常
     */
    public static final int IO_EXCEPTION = -3;
}
