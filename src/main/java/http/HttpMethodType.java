/*
 * HTTP request methods, limited to GET and POST.
 */
package http;

/**
 * 请求方式
 */
public enum  HttpMethodType
{
    GET,POST
}
