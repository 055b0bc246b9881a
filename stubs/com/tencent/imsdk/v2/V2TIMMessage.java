/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

/** A text message kept by the hub: one-to-one (userID set) or to a group (groupID set). */
public class V2TIMMessage {
    private final String msgID;
    private final String sender;
    private final String userID;
    private final String groupID;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String msgID, String sender, String userID, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The receiver of a one-to-one message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    /** The group of a group message; null for a one-to-one message. */
    public String getGroupID() {
        return groupID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** True when the user logged in now sent it. */
    public boolean isSelf() {
        return sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
