/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, not served): a thin layer over the IM v2 hub stand-in. */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context appContext;

    /** Starts the IM SDK (the hub) for the app. */
    public static void init(Context context, int sdkAppID) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(appContext, sdkAppID, new V2TIMSDKConfig(), new V2TIMSDKListener() {
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Logs into IM; the answer arrives on the main thread. */
    public static void login(String userId, String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }
}
