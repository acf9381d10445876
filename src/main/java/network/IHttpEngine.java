/*
 * Contract for an HTTP engine that sends a POST or GET with a parameter map and reports back
 * through an EngineCallBack.
 */
package network;

import android.content.Context;

import java.util.Map;

public interface IHttpEngine {
    void post(Context context, String url, Map<String, Object> params, EngineCallBack callBack);

    void get(Context context, String url, Map<String, Object> params, EngineCallBack callBack);
}
