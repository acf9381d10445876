/*
 * Callback receiving a title and a URL through separate methods.
 */
package jalsarix.com.netexpressclient.v2.view;

public interface OnWebCallBack {
        void getTitle(String title);
        void getUrl(String url);
}
