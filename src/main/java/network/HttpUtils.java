/*
 * Collects one request's URL, method and parameters on a new builder for each call of with.
 * execute tells the callback first and then hands the request to the engine kept in a static
 * field, so all builders share it. init must run before any execute, or the null engine throws.
 */
package network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one request and runs it through the engine that the application set with init.
 */
public class HttpUtils {

    private static IHttpEngine mHttpEngine;

    private final Context mContext;
    private String mUrl;
    private boolean mPost;
    /**
     * Parameters merge across addParams calls, and a repeated key keeps the later value.
     */
    private final Map<String, Object> mParams = new HashMap<>();

    private HttpUtils(Context context) {
        mContext = context;
    }

    public static void init(IHttpEngine httpEngine) {
        mHttpEngine = httpEngine;
    }

    public static HttpUtils with(Context context) {
        return new HttpUtils(context);
    }

    public HttpUtils post() {
        mPost = true;
        return this;
    }

    public HttpUtils url(String url) {
        mUrl = url;
        return this;
    }

    public HttpUtils addParams(Map<String, Object> params) {
        mParams.putAll(params);
        return this;
    }

    public void execute(EngineCallBack callBack) {
        callBack.onPreExecute(mContext, mParams);
        // Without a call to post, every request goes out as a GET.
        if (mPost) {
            mHttpEngine.post(mContext, mUrl, mParams, callBack);
        } else {
            mHttpEngine.get(mContext, mUrl, mParams, callBack);
        }
    }
}
