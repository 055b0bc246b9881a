/*
 * Handles Xiaomi push callbacks. A tapped notification that carries an "ext" extra opens QidongTu
 * with that value. Every registration result hands the stored regId to ThirdPushTokenMgr and then
 * asks it to pass the token on to TIM. Pass-through and arrival callbacks only log, and command
 * results go to the superclass.
 */
package com.example.mykbd.XinJieMian.IMTuiSong.XiaoMi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.example.mykbd.MyApplication;
import com.example.mykbd.QidongTu;
import com.example.mykbd.XinJieMian.IMTuiSong.ThirdPushTokenMgr;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送消息接收器：点击通知时打开启动页，注册成功后把 regId 上报给 IM。
 */
public class XiaomiMsgReceiver extends PushMessageReceiver {
    /**
     * Holds the regId from a successful register command and stays null until this instance sees
     * one.
     */
    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.i("msg", "onReceivePassThroughMessage is called. ");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.i("msg", "onNotificationMessageClicked miPushMessage " + message.toString());

        // A missing "ext" key gives null, and TextUtils.isEmpty treats null like an empty string,
        // so either case ends the handler without opening anything.
        String ext = message.getExtra().get("ext"); // 获取附加字段
        if (TextUtils.isEmpty(ext)) {
            Log.i("msg", "onNotificationMessageClicked: no extra data found");
            return;
        }
        // The activity is started from the application context rather than an activity, which is
        // why FLAG_ACTIVITY_NEW_TASK is added before startActivity.
        Intent ll = new Intent(MyApplication.instance(), QidongTu.class);
        Log.i("msg","ext" + ext);
        ll.putExtra("ext", ext);
        ll.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance().startActivity(ll);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.d( "msg","onNotificationMessageArrived is called. ");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.d( "msg","onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // This is the first command argument, or null when the argument list is null or empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        Log.d( "msg","cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());

        if ("register".equals(command)) {
            // Only a register command with result code 0 changes mRegId; any other command or
            // result leaves the previous value in place.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;

            }
        }

        Log.i("msg","regId: " + mRegId);
        // This runs for every register result, failures included, so the token handed over may be
        // null or a value kept from an earlier success.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }


}
