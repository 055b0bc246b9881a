/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** The hub's history, newest first, up to count messages older than lastMsg (null: from the newest). */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager m = V2TIMManager.getInstance();
        String self = m.getLoginUser();
        if (self == null) {
            m.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        m.succeed(callback, page(m.conversation(V2TIMManager.c2cKey(self, userID)), count, lastMsg));
    }

    private static List<V2TIMMessage> page(List<V2TIMMessage> all, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (V2TIMManager.getInstance()) {
            int from = lastMsg == null ? all.size() - 1 : all.indexOf(lastMsg) - 1;
            for (int i = from; i >= 0 && out.size() < count; i--) {
                out.add(all.get(i));
            }
        }
        return out;
    }
}
