/* Stand-in for AppUpdate (com.azhon.appupdate, not served here): hears how the download goes. */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
