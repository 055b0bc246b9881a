/*
 * Checks whether the device has a connected active network, and shows the short toast callers use
 * when it has none; the check and the toast are separate calls, so callers pair them.
 */
package com.example.mykbd.Gongju;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/** 网络判断 */
public class IsInternet {
    public static boolean isNetworkAvalible(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null info means there is no active network at all; both that case and a network that
        // is still connecting count as offline.
        return info != null && info.isConnected();
    }

    public static void checkNetwork(Context context) {
        Toast.makeText(context, "当前网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
    }
}
