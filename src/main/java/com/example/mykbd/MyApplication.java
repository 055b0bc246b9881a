package com.example.mykbd;

import android.app.Application;
import android.content.Context;

import com.example.mykbd.XinJieMian.IMTuiSong.BrandUtil;
import com.example.mykbd.XinJieMian.IMTuiSong.PrivateConstants;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MyApplication extends Application {
    /** The IM app id (none is set in this app, as in ZhiBo's LoginInfo). */
    public static final int SDKAPPID = 0;
    private static MyApplication instance;

    public static Context instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // IM, then the vendor push whose token ThirdPushTokenMgr reports to IM
        TUIKit.init(this, SDKAPPID);
        if (BrandUtil.isBrandXiaoMi()) {
            MiPushClient.registerPush(this, PrivateConstants.XM_PUSH_APPID, PrivateConstants.XM_PUSH_APPKEY);
        }
    }
}
