/*
 * Each check compares Build.BRAND or Build.MANUFACTURER without regard to case; ThirdPushTokenMgr
 * tries Xiaomi before Huawei.
 */
package com.example.mykbd.XinJieMian.IMTuiSong;

import android.os.Build;

/** 手机厂商: which vendor's push service the phone has. */
public class BrandUtil {
    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        // "honor" is matched on the brand only and counts as Huawei.
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
