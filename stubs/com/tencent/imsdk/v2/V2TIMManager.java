/*
 * Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): the real SDK is native (libImSDK.so) and
 * talks to Tencent's service. This is an in-memory message hub for one process: initSDK, then login
 * with a non-empty signature; one-to-one and group text messages are kept as history and handed to
 * the simple-message listeners of the user they are addressed to (or of the group's other members);
 * a user joining or quitting a group is told to the group listeners of its other members.
 * A listener belongs to the user logged in when it was added (or, if none was, to whoever is logged
 * in when a message arrives), so logging in as another user plays the other side of a chat.
 * Answers arrive on the main thread, as the SDK's do.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    // error codes of this hub
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10025;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager instance = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Each listener with the user it belongs to (null: whoever is logged in). */
    private final Map<V2TIMSimpleMsgListener, String> listeners = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<V2TIMGroupListener, String> groupListeners = new java.util.concurrent.ConcurrentHashMap<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    /** History: one list a conversation ("c2c_" + the two user ids in order, or "group_" + id). */
    final Map<String, List<V2TIMMessage>> history = new LinkedHashMap<>();
    /** Group id to its members. */
    final Map<String, Set<String>> groups = new LinkedHashMap<>();
    private boolean initialized;
    private int sdkAppID;
    private String loginUser;
    private int nextMsg = 1;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        initialized = true;
        return true;
    }

    public synchronized void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** The user logged in now, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            loginUser = userID;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        succeed(callback);
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        String id;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            id = TextUtils.isEmpty(groupID) ? "@TGS#" + (groups.size() + 1) : groupID;
            if (groups.containsKey(id)) {
                fail(callback, ERR_GROUP_ID_IN_USE, "group id has been used");
                return;
            }
            Set<String> members = new LinkedHashSet<>();
            members.add(loginUser);
            groups.put(id, members);
        }
        succeed(callback, id);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Set<String> members = groups.get(groupID);
            if (members == null) {
                fail(callback, ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            members.add(loginUser);
        }
        succeed(callback);
        tell(groupID, getLoginUser(), true);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.remove(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of the group");
                return;
            }
        }
        succeed(callback);
        tell(groupID, getLoginUser(), false);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            if (groups.remove(groupID) == null) {
                fail(callback, ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
        }
        succeed(callback);
    }

    /** Sends text to a group the logged-in user has joined (priority is not used by the hub). */
    public V2TIMMessage sendGroupTextMessage(String groupID, String text, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            Set<String> members = groups.get(groupID);
            if (members == null || !members.contains(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of the group");
                return null;
            }
            msg = new V2TIMMessage(String.valueOf(nextMsg++), loginUser, null, groupID, text);
            conversation("group_" + groupID).add(msg);
        }
        succeed(callback, msg);
        deliver(msg);
        return msg;
    }

    /** Sends text to one user. */
    public V2TIMMessage sendC2CTextMessage(String userID, String text, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (TextUtils.isEmpty(userID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
                return null;
            }
            msg = new V2TIMMessage(String.valueOf(nextMsg++), loginUser, userID, null, text);
            conversation(c2cKey(loginUser, userID)).add(msg);
        }
        succeed(callback, msg);
        deliver(msg);
        return msg;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) {
            String owner = getLoginUser();
            listeners.put(listener, owner == null ? "" : owner);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null) {
            String owner = getLoginUser();
            groupListeners.put(listener, owner == null ? "" : owner);
        }
    }

    // ---- the hub ----

    static String c2cKey(String a, String b) {
        return a.compareTo(b) <= 0 ? "c2c_" + a + "_" + b : "c2c_" + b + "_" + a;
    }

    synchronized List<V2TIMMessage> conversation(String key) {
        List<V2TIMMessage> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        return list;
    }

    /** Hands a message to its receiver's listeners, or to those of the group's other members. */
    private void deliver(final V2TIMMessage msg) {
        main.post(() -> {
            for (Map.Entry<V2TIMSimpleMsgListener, String> e : listeners.entrySet()) {
                String owner = owner(e.getValue());
                if (owner == null) {
                    continue;
                }
                String text = msg.getTextElem().getText();
                if (msg.getGroupID() == null) {
                    if (owner.equals(msg.getUserID())) {
                        e.getKey().onRecvC2CTextMessage(msg.getMsgID(), new V2TIMUserInfo(msg.getSender()), text);
                    }
                } else if (!owner.equals(msg.getSender()) && isMember(msg.getGroupID(), owner)) {
                    e.getKey().onRecvGroupTextMessage(msg.getMsgID(), msg.getGroupID(), new V2TIMGroupMemberInfo(msg.getSender()), text);
                }
            }
        });
    }

    /** The user a listener belongs to: the one kept for it, or ("") whoever is logged in now. */
    private String owner(String kept) {
        return kept.isEmpty() ? getLoginUser() : kept;
    }

    /** Tells the group's other members that the user joined or quit it. */
    private void tell(final String groupID, final String user, final boolean joined) {
        main.post(() -> {
            for (Map.Entry<V2TIMGroupListener, String> e : groupListeners.entrySet()) {
                String owner = owner(e.getValue());
                if (owner == null || owner.equals(user) || !isMember(groupID, owner)) {
                    continue;
                }
                V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(user);
                if (joined) {
                    e.getKey().onMemberEnter(groupID, java.util.Collections.singletonList(member));
                } else {
                    e.getKey().onMemberLeave(groupID, member);
                }
            }
        });
    }

    private synchronized boolean isMember(String groupID, String user) {
        Set<String> members = groups.get(groupID);
        return members != null && members.contains(user);
    }

    void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(value));
        }
    }

    void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }

    <T> void fail(final V2TIMValueCallback<T> callback, final int code, final String desc) {
        if (callback != null) {
            main.post(() -> callback.onError(code, desc));
        }
    }
}
