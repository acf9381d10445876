/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry here serves:
 * it posts the request with OkHttp from the given service and hands the reply to it; the
 * service may then show the download dialog activity.
 */
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asks whether to update; yes downloads the APK with OkHttp to the given folder. */
public class VersionDialogActivity extends Activity {

    public static final String DOWNLOAD_URL = "downloadUrl";
    public static final String TITLE = "title";
    public static final String UPDATE_MSG = "updateMsg";
    public static final String APK_PATH = "apkPath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(TITLE))
                .setMessage(getIntent().getStringExtra(UPDATE_MSG))
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void download() {
        final File dir = new File(getIntent().getStringExtra(APK_PATH));
        Request request = new Request.Builder().url(getIntent().getStringExtra(DOWNLOAD_URL)).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // any answer but the package itself is a failed download, as a failed call is
                if (response.code() != 200) {
                    response.close();
                    return;
                }
                dir.mkdirs();
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(new File(dir, "update.apk"))) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        });
    }
}
