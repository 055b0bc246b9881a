package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.mykbd.MyApplication;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * 离线消息跳转: an offline push carries {"entity": OfflineMessageBean} in its "ext" extra (the
 * Xiaomi receiver hands it to QidongTu, which passes it to MainActivity). After IM login the chat
 * with the sender is opened.
 */
public class OfflineMessageDispatcher {

    private static class OfflineMessageContainerBean {
        OfflineMessageBean entity;
    }

    /** The push's message, or null when the intent came from no push. */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflineMessageContainerBean bean = new Gson().fromJson(ext, OfflineMessageContainerBean.class);
            return bean == null ? null : bean.entity;
        } catch (Exception e) {
            Log.i("msg", "parseOfflineMessage failed " + e);
            return null;
        }
    }

    public static void redirect(OfflineMessageBean bean) {
        if (bean.getAction() != OfflineMessageBean.REDIRECT_ACTION_CHAT || TextUtils.isEmpty(bean.getSender())) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(bean.getChatType());
        chatInfo.setId(bean.getSender());
        chatInfo.setChatName(bean.getNickname());
        Intent intent = new Intent(MyApplication.instance(), Chat.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance().startActivity(intent);
    }
}
