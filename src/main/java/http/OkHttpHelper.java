/*
 * Sends form or multipart POSTs and query-string GETs through one shared OkHttpClient. Both public
 * methods build an OkHttp request from the parameter map and pass it to enqueue. enqueue runs the
 * request asynchronously and relays the outcome, either the body text or the IOException, to the
 * EngineCallBack through a handler on the main looper.
 */
package http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import network.EngineCallBack;
import network.IHttpEngine;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The OkHttp engine: a form post, or a multipart post when a value is a File; the answer's body,
 * or the failure, goes to the callback on the main thread.
 */
public class OkHttpHelper implements IHttpEngine {

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Context context, String url, Map<String, Object> params, EngineCallBack callBack) {
        // A single File among the values is enough to send the whole map as multipart. For
        // example, {"name": "a", "photo": File} goes as two form-data parts, while {"name": "a"}
        // goes as a URL-encoded form.
        boolean hasFile = false;
        for (Object value : params.values()) {
            hasFile |= value instanceof File;
        }
        RequestBody body;
        if (hasFile) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() instanceof File) {
                    File file = (File) e.getValue();
                    // Each file part carries the file's own name and a generic binary media type.
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    // Non-file values go as text through String.valueOf, so a null value travels
                    // as the string "null".
                    multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        }
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    @Override
    public void get(Context context, String url, Map<String, Object> params, EngineCallBack callBack) {
        // Each parameter is appended as a query parameter to any query the URL already has, with
        // its value turned to text by String.valueOf.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    private void enqueue(Request request, final EngineCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's worker thread, because string() does blocking
                // I/O, and only the finished text is posted. It goes to onSuccess whatever the
                // HTTP status code is.
                final String body = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(body);
                    }
                });
            }
        });
    }
}
