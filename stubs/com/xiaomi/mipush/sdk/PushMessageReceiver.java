/*
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, a vendor SDK, not served). The push service
 * reaches the app as a broadcast with action RECEIVE_MESSAGE to the app's package: extra "event"
 * (one of the EVENT_ names) and extra "message" (a MiPushMessage or MiPushCommandMessage). This
 * receiver hands it to the method of that event. No push service runs here; MiPushClient.registerPush
 * answers a register result the same way.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EVENT_PASS_THROUGH = "pass_through";
    public static final String EVENT_CLICKED = "clicked";
    public static final String EVENT_ARRIVED = "arrived";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_COMMAND = "command";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        Object message = intent.getSerializableExtra("message");
        if (event == null || message == null) {
            return;
        }
        switch (event) {
            case EVENT_PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) message);
                break;
            case EVENT_CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) message);
                break;
            case EVENT_ARRIVED:
                onNotificationMessageArrived(context, (MiPushMessage) message);
                break;
            case EVENT_REGISTER:
                onReceiveRegisterResult(context, (MiPushCommandMessage) message);
                break;
            case EVENT_COMMAND:
                onCommandResult(context, (MiPushCommandMessage) message);
                break;
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
