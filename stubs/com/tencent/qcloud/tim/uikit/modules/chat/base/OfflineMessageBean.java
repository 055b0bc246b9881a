/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, not served): a thin layer over the IM v2 hub stand-in. */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * What an offline push carries about its message (the "entity" of the push's "ext" JSON): action 1
 * opens the chat with the sender; chatType 1 one-to-one, 2 group.
 */
public class OfflineMessageBean {
    public static final int REDIRECT_ACTION_CHAT = 1;

    private int chatType = 1;
    private int action = REDIRECT_ACTION_CHAT;
    private String sender = "";
    private String nickname = "";

    public int getChatType() {
        return chatType;
    }

    public int getAction() {
        return action;
    }

    public String getSender() {
        return sender;
    }

    public String getNickname() {
        return nickname;
    }
}
