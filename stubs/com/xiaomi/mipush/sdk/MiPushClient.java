/*
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, a vendor SDK, not served). registerPush answers
 * with a register result broadcast to the app's PushMessageReceiver (see there): this plain device
 * has no push service, so the regId is made here from the app id and the package.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Collections;

public class MiPushClient {
    public static void registerPush(Context context, String appID, String appKey) {
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appID) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage("register", Collections.<String>emptyList(), 70000001L, "appID or appKey is empty");
        } else {
            String regId = Integer.toHexString((appID + "/" + context.getPackageName()).hashCode());
            result = new MiPushCommandMessage("register", Collections.singletonList(regId), 0L, "");
        }
        Intent intent = new Intent(PushMessageReceiver.RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("event", PushMessageReceiver.EVENT_REGISTER);
        intent.putExtra("message", result);
        context.sendBroadcast(intent);
    }
}
