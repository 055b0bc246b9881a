/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

import java.util.List;

/** Told when a user joins or quits a group the logged-in user is a member of. */
public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }
}
