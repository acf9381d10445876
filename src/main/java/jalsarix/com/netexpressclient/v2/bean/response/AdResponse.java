/*
 * Holds an advertisement's image URL, its target URL and two message strings, all public.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

/**
 * 广告的实体类
 */

public class AdResponse {
    //广告图片的URL
    public String adverPhoto;
    //广告的URL
    public String adverURL;
    public String message;
    //信息
    public String messageBoby;

}
