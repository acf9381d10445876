/*
 * Sends form POST requests through HttpUtils, decodes the JSON replies into the caller's callback
 * type, and delivers each result on the main thread. Each post overload checks connectivity, adds
 * the shared version and token parameters and the base URL, then routes the engine's error and
 * success events into callbackError or parseResult. parseResult reads statusCode: 0 means success,
 * 10 ends the session, and any other value becomes an error carrying the server's message. One
 * lazily created instance holds the Gson parser and a main-looper Handler that all requests share.
 */
package jalsarix.com.netexpressclient.v2.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import http.CheckNetUtils;
import http.LoadingResponseCallback;
import http.OkHttpHelper;
import http.RequestException;
import http.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.common.TokenExpired;
import jalsarix.com.netexpressclient.v2.utils.UI;

import network.EngineCallBack;
import network.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ApiConfig;
import utils.AppUtils;

/**
 * 功能：网络请求帮助类
 */
public class HttpHelper {
    /**
     * Null until the first getInstance call, which assigns it.
     */
    public static HttpHelper sOkHttpHelper = null;

    public Gson mGson;
    public Handler mHandler;

    private HttpHelper() {
        mGson = new Gson();
        // Bound to the main looper, so callbackSuccess and callbackError run callbacks on the UI
        // thread whichever thread the response arrives on.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 单例模式创建httpHelper
     */
    public static HttpHelper getInstance() {
        // Double-checked creation: the outer check skips locking after the first call, and the
        // inner one stops two threads that both saw null from each building an instance.
        if (sOkHttpHelper == null) {
            synchronized (OkHttpHelper.class) {
                if (sOkHttpHelper == null) {
                    sOkHttpHelper = new HttpHelper();
                }
            }
        }
        return sOkHttpHelper;
    }

    /**
     * When the network check fails, this overload only shows a toast and does not touch the
     * callback, so neither onBefore nor onAfter runs for that call.
     */
    public void post(final Context context, String url, final Map<String, Object> params,
                       final ResponseCallback callback) {
        boolean netWorkState = CheckNetUtils.checkNetWorkState();
        if (netWorkState) {
            HttpUtils.with(context)
                    .post()
                    .url(addUrl(url))
                    .addParams(addParams(params))
                    .execute(new EngineCallBack() {
                        @Override
                        public void onPreExecute(Context context, Map<String, Object> params) {
                            callback.onBefore(null);
                        }

                        @Override
                        public void onError(Exception e) {
                            // The engine's exception is dropped, and every transport failure
                            // reaches the caller as code -1 with a fixed message.
                            callbackError(callback, new RequestException(-1, "网络请求失败！"));
                        }

                        @Override
                        public void onSuccess(String result) {
                            parseResult(result, callback);
                        }
                    });
        } else {
            UI.showToast("网络连接不可用，请检查网络");
        }
    }

    /**
     * Unlike the ResponseCallback overload, an offline device is reported through callbackError,
     * so onAfter and onError still run.
     */
    public void post(final Context context, String url, final Map<String, Object> params,
                     final LoadingResponseCallback callback) {
        boolean netWorkState = CheckNetUtils.checkNetWorkState();
        if (netWorkState) {
            HttpUtils.with(context)
                    .post()
                    .url(addUrl(url))
                    .addParams(addParams(params))
                    .execute(new EngineCallBack() {
                        @Override
                        public void onPreExecute(Context context, Map<String, Object> params) {
                            callback.onBefore(null);
                        }

                        @Override
                        public void onError(Exception e) {
                            callbackError(callback, new RequestException(-1, "网络请求失败！"));
                        }

                        @Override
                        public void onSuccess(String result) {
                            parseResult(result, callback);
                        }
                    });
        } else {
            callbackError(callback, new RequestException(-1, "网络连接不可用，请检查网络"));
        }
    }

    /**
     * With displayDialog false, onBefore is skipped but onAfter still runs on completion, so the
     * callback's onAfter must work even when onBefore never ran.
     */
    public void post(final Context context, String url, final Map<String, Object> params,
                     final LoadingResponseCallback callback, final boolean displayDialog) {
        boolean netWorkState = CheckNetUtils.checkNetWorkState();
        if (netWorkState) {
            HttpUtils.with(context)
                    .post()
                    .url(addUrl(url))
                    .addParams(addParams(params))
                    .execute(new EngineCallBack() {
                        @Override
                        public void onPreExecute(Context context, Map<String, Object> params) {
                            if (displayDialog) {
                                callback.onBefore(null);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            callbackError(callback, new RequestException(-1, "网络请求失败！"));
                        }

                        @Override
                        public void onSuccess(String result) {
                            parseResult(result, callback);
                        }
                    });
        } else {
            callbackError(callback, new RequestException(-1, "网络连接不可用，请检查网络"));
        }
    }


    /**
     * Example: for the reply {"statusCode":0,"content":{...}} and a callback whose type is a bean
     * class, content is read back as a string and Gson parses it into that type.
     */
    private void parseResult(String result, ResponseCallback callback) {
        Object obj = null;

        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int statusCode = jsonObject.getInt("statusCode");
                switch (statusCode) {
                    case 0:
                        // String callbacks receive the whole raw reply text, statusCode included,
                        // not just the content field.
                        if (callback.type == String.class) {
                            callbackSuccess(callback, result);
                        } else {
                            try {
                                String content = jsonObject.getString("content");
                                obj = mGson.fromJson(content, callback.type);
                                callbackSuccess(callback, obj);
                            } catch (JsonParseException e) {
                                callbackError(callback, new RequestException(-1, e.getMessage()));
                            }
                        }
                        break;
                    // Expired session: a toast is shown and TokenExpired.exit runs, but the
                    // callback gets neither success nor error, so its onAfter is not called.
                    case 10:
                        UI.showToast("用户过期咯，请重新登陆");
                        TokenExpired.exit();
                        break;
                    default:
                        // Example: {"statusCode":3,"message":"bad"} yields onError with code -1
                        // and message "bad". If message is absent, getString throws, and the outer
                        // catch reports the JSON exception text instead.
                        String message = jsonObject.getString("message");
                        callbackError(callback, new RequestException(-1, message));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callbackError(callback, new RequestException(-1, e.getMessage()));
            }
        } else {
            callbackError(callback, new RequestException(-1, "未返回数据"));
        }
    }


    /**
     * 统一同意处理成功信息
     */
    private void callbackSuccess(final ResponseCallback callback, final Object obj) {
        // onAfter always runs before onSuccess, on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAfter();
                callback.onSuccess(obj);
            }
        });
    }

    /**
     * 统一同意处理失败信息
     */
    private void callbackError(final ResponseCallback callback, final RequestException obj) {
        // Same order for failures: onAfter first, then onError, both on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAfter();
                callback.onError(obj);
            }
        });
    }

    /**
     * Adds to and returns the caller's own map when one is given, so a reused map keeps
     * appVersionCode and userToken from the previous call. A null map is replaced by a new
     * HashMap.
     */
    public Map<String, Object> addParams(Map<String, Object> params) {
        if (params == null)
            params = new HashMap<>();

        // Every lowercase "v" is removed from the version name, so "v2.3.1" becomes "2.3.1".
        params.put("appVersionCode", AppUtils.getVersionName(MyApplication.instance).replaceAll("v", ""));
        String userToken = SPHelper.getInstance().getData("user_token");
        // The token is sent only when a non-empty one has been stored. Otherwise the request goes
        // without it.
        if (!TextUtils.isEmpty(userToken))
            params.put("userToken", userToken);

        return params;
    }

    /**
     * Relative paths such as "client/user/center/setUsualAddress.act" get ApiConfig.BASE_URL
     * prepended. A URL containing "http" anywhere, or a null or empty one, is returned unchanged.
     */
    public String addUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.contains("http"))
            return ApiConfig.BASE_URL + url;

        return url;
    }
}
