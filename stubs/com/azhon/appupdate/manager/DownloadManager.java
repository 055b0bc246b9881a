/*
 * Stand-in for AppUpdate (com.azhon.appupdate, not served here): downloads the APK the app names
 * (here from the server stand-in) into the app's cache under its apk name, on a worker thread, and
 * reports start, progress, done or error to the configuration's listener on the main thread. No
 * dialog, notification or installer. Only the members the app calls.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static DownloadManager instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int resId) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean show) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int code) {
        return this;
    }

    public DownloadManager setApkVersionName(String name) {
        return this;
    }

    public DownloadManager setApkSize(String size) {
        return this;
    }

    public DownloadManager setApkDescription(String description) {
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final String url = apkUrl;
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                report(listener, -1, 0, null, null);
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    int max = c.getContentLength();
                    int got = 0;
                    dir.mkdirs();
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            got += n;
                            report(listener, max, got, null, null);
                        }
                    } finally {
                        c.disconnect();
                    }
                    report(listener, 0, 0, apk, null);
                } catch (Exception e) {
                    report(listener, 0, 0, null, e);
                }
            }
        }, "appupdate").start();
    }

    /** max -1: started; a file: done; an exception: failed; else progress. */
    private void report(final OnDownloadListener listener, final int max, final int progress, final File done,
            final Exception error) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.error(error);
                } else if (done != null) {
                    listener.done(done);
                } else if (max == -1) {
                    listener.start();
                } else {
                    listener.downloading(max, progress);
                }
            }
        });
    }
}
