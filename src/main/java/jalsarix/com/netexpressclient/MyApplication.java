/*
 * Runs at process start: registers the context with ContextUtil, picks the server base URL and
 * installs OkHttpHelper as the engine for HttpUtils. It also keeps a list of activities in
 * creation order, which BaseActivity adds to and removes from, so the last entry is the current
 * screen.
 */
package jalsarix.com.netexpressclient;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import http.OkHttpHelper;
import jalsarix.com.netexpressclient.utils.SPHelper;
import network.HttpUtils;
import utils.ApiConfig;
import utils.ContextUtil;

/**
 * Sets the app context and the server address before any screen runs, and keeps the stack of
 * live BaseActivity screens.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public static Handler sHandler;
    /** Only a debug build offers the server switch on the login screen. */
    public static boolean isRelease;
    public static String locateCity;
    public static String switchCity;
    public static String currentCity;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sHandler = new Handler(Looper.getMainLooper());
        // Must run before SPHelper is used on the next line, since SPHelper reaches its
        // preferences through ContextUtil.
        ContextUtil.setApplicationContext(this);
        String selectedUrl = SPHelper.getInstance().getData("current_selected_url");
        // A URL saved under "current_selected_url" overrides the built-in R.string.base_url. An
        // unsaved key reads as empty, so the built-in URL is used.
        ApiConfig.BASE_URL = TextUtils.isEmpty(selectedUrl) ? getString(R.string.base_url) : selectedUrl;
        HttpUtils.init(new OkHttpHelper());
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // Loops over a copy, so removals made through removeActivity cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
