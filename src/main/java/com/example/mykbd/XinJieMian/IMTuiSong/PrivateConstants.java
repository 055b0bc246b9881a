/*
 * Static, compile-time constants for each push vendor's app ID, key and business ID, grouped by
 * vendor. No code here reads or computes them.
 */
package com.example.mykbd.XinJieMian.IMTuiSong;

/**
 * 在此设置厂商的推送信息。
 */
public class PrivateConstants {
    /**
     * These are compile-time constants, so the compiler copies their values into every class that
     * uses them, and a changed value only takes effect after those classes are recompiled too.
     */
    public static final String BUGLY_APPID = "";

    /**
     * 小米推送
     */
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    public static final long XM_PUSH_BUZID = 14933;

    /**
     * 魅族推送
     */
    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";
    public static final long MZ_PUSH_BUZID = 0;

    /**
     * VIVO推送
     */
    public static final String VIVO_PUSH_APPID = "";
    public static final String VIVO_PUSH_APPKEY = "";
    public static final long VIVO_PUSH_BUZID = 0;

    /**
     * OPPO推送
     */
    public static final String OPPO_PUSH_APPKEY = "";
    public static final String OPPO_PUSH_APPSECRET = "";
    public static final String OPPO_PUSH_APPID = "";
    public static final long OPPO_PUSH_BUZID = 0;

    /**
     * 华为推送
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public static final long HW_PUSH_BUZID = 14971;

    /**
     * Google FCM
     */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;
}
