/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, not served): a thin layer over the IM v2 hub stand-in. */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    /** A long toast on the main thread (TUIKit.init gives the context). */
    public static void toastLongMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show());
    }
}
