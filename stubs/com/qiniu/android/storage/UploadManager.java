/*
 * Stand-in for the Qiniu upload SDK (com.qiniu.android; the real one uploads to Qiniu's cloud): sends
 * the file with its upload token to the server stand-in (Api.BASE_URL + "/qiniu/upload"), which keeps
 * it and answers {hash, key}; the handler is called on the main thread. Only the members the app calls.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.example.mykbd.Api.Api;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadManager {
    private static final OkHttpClient client = new OkHttpClient();

    public void put(final File file, final String key, final String token, final UpCompletionHandler handler,
            UploadOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject body = null;
                try {
                    HttpUrl.Builder url = HttpUrl.get(Api.BASE_URL + "/qiniu/upload").newBuilder()
                            .addQueryParameter("token", token);
                    if (key != null) {
                        url.addQueryParameter("key", key);
                    }
                    Request request = new Request.Builder().url(url.build())
                            .post(RequestBody.create(file, MediaType.get("application/octet-stream"))).build();
                    try (Response response = client.newCall(request).execute()) {
                        String text = response.body().string();
                        body = new JSONObject(text);
                        info = new ResponseInfo(response.code(), body.has("hash") ? null : body.optString("error", text));
                    }
                } catch (IOException | org.json.JSONException e) {
                    info = new ResponseInfo(-1, String.valueOf(e));
                }
                final ResponseInfo done = info;
                final JSONObject answer = body;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(answer != null ? answer.optString("key", key) : key, done, answer);
                    }
                });
            }
        }, "qiniu-upload").start();
    }
}
