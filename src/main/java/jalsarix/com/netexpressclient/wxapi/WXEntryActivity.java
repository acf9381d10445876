/*
 * Activity inheriting all behavior from the Umeng WeChat callback activity and adding nothing.
 */
package jalsarix.com.netexpressclient.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
