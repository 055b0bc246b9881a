/* Stand-in for the Qiniu upload SDK (com.qiniu.android): upload options (the app passes none). */
package com.qiniu.android.storage;

public class UploadOptions {
}
