package network;

import android.content.Context;

import java.util.Map;

/**
 * What an engine reports of a request: before it is sent, its failure, or the answer's text.
 */
public interface EngineCallBack {
    void onPreExecute(Context context, Map<String, Object> params);

    void onError(Exception e);

    void onSuccess(String result);
}
