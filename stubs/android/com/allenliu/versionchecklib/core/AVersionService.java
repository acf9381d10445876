/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry here serves:
 * it posts the request with OkHttp from the given service and hands the reply to it; the
 * service may then show the download dialog activity.
 */
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AVersionService extends Service {

    static final String VERSION_PARAMS_KEY = "VERSION_PARAMS_KEY";

    private static Call call;

    protected VersionParams versionParams;

    public abstract void onResponses(AVersionService service, String response);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        versionParams = (VersionParams) intent.getSerializableExtra(VERSION_PARAMS_KEY);
        Request.Builder request = new Request.Builder();
        if (versionParams.requestMethod == HttpRequestMethod.POST) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> e : versionParams.requestParams.entrySet()) {
                body.add(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(versionParams.requestUrl).post(body.build());
        } else {
            HttpUrl.Builder url = HttpUrl.parse(versionParams.requestUrl).newBuilder();
            for (Map.Entry<String, Object> e : versionParams.requestParams.entrySet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            request.url(url.build());
        }
        final Handler main = new Handler(Looper.getMainLooper());
        call = new OkHttpClient().newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                stopSelf();
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                final String body = response.body().string();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onResponses(AVersionService.this, body);
                    }
                });
            }
        });
        return START_NOT_STICKY;
    }

    /** Opens the download dialog activity with the new version's address, title and notes. */
    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        Intent intent = new Intent(this, versionParams.customDownloadActivityClass);
        intent.putExtra(VersionDialogActivity.DOWNLOAD_URL, downloadUrl);
        intent.putExtra(VersionDialogActivity.TITLE, title);
        intent.putExtra(VersionDialogActivity.UPDATE_MSG, updateMsg);
        intent.putExtra(VersionDialogActivity.APK_PATH, versionParams.downloadAPKPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        stopSelf();
    }
}
