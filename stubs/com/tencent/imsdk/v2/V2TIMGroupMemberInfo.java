/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

/** The sender of a group message. */
public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    V2TIMGroupMemberInfo(String userID) {
        super(userID);
    }
}
