package com.example.mykbd.XinJieMian.IMTuiSong;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 厂商推送 token: keeps the token the vendor's push service gave (Xiaomi regId, Huawei token) and
 * reports it to IM, under the vendor's business id from PrivateConstants, so IM can push offline
 * messages to this phone. IM must be logged in for the report to take.
 */
public class ThirdPushTokenMgr {
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        this.mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        String token = mThirdPushToken;
        if (TextUtils.isEmpty(token)) {
            Log.i("msg", "setPushTokenToTIM third token is empty");
            return;
        }
        long businessID;
        if (BrandUtil.isBrandXiaoMi()) {
            businessID = PrivateConstants.XM_PUSH_BUZID;
        } else if (BrandUtil.isBrandHuawei()) {
            businessID = PrivateConstants.HW_PUSH_BUZID;
        } else {
            Log.i("msg", "setPushTokenToTIM no vendor push on this phone");
            return;
        }
        V2TIMManager.getInstance().getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessID, token), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("msg", "setOfflinePushToken success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("msg", "setOfflinePushToken err code = " + code + ", desc = " + desc);
            }
        });
    }
}
