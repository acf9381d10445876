/*
 * Manages this device's JPush tags. setTag resumes push if it was stopped, builds tags from the
 * device id and the current user id, keeps only the ones JPush accepts and sends them with
 * sequence SET_TAG; exit clears the tags with CLEAN_TAG and then stops push.
 */
package jalsarix.com.netexpressclient.v2.common;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.LinkedHashSet;
import java.util.Set;

import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;

import utils.L;

public class JPushManager {

    /**
     * Sequence numbers passed with tag requests, which JPush hands back in its tag callback so the
     * answer can be matched to the call.
     */
    public static final int SET_TAG = 0x00;
    public static final int CLEAN_TAG = 0x01;

    public static void setTag(Context context) {
        L.e("设置推送");
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        // A LinkedHashSet keeps insertion order and holds the user id only once if it equals the
        // device id.
        Set<String> tagSet = new LinkedHashSet<>();
        tagSet.add(CommonUtils.getDeviceId(context));
        tagSet.add(UserInfoSp.getCurrentUserId());
        //过滤后合法的tag
        Set<String> validTags = JPushInterface.filterValidTags(tagSet);
        L.e("过滤后推送标签为---" + validTags.toString());
        JPushInterface.setTags(context, SET_TAG, validTags);
    }

    public static void exit(Context context) {
        L.e("退出极光");
        JPushInterface.cleanTags(context, CLEAN_TAG);
        JPushInterface.stopPush(context);

    }

}
