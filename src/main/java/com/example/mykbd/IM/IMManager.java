/*
 * Wraps the Tencent IM SDK singleton V2TIMManager in static methods for setup, login and logout,
 * live-room groups, text messages and message listening. Every call goes to the one SDK instance,
 * so all callers share its login and group state. initConnectTXService passes the app id, config
 * and listener straight to the SDK. unInitIMSDk logs out before releasing the SDK, and login skips
 * the SDK call when the same user is already fully logged in.
 */
package com.example.mykbd.IM;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * 内部主要提供了初始化SDK、登录、退出、发送文本消息、接收消息、初始化直播房间和结束直播房间等功能下方已经分别进行了标注。
 */
public class IMManager {
    /*
      判断是否已经登录 IM 服务
     */
    public static boolean isLoginIMService() {
        // Any other status, such as logged out, gives false.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        // LOGINING counts as logged in.
        return loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED || loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING;
    }


    //登录，已登录时直接回调成功
    public static void login(String userID, String userSign, V2TIMCallback callback) {
        // The callback is called at once only when userID is already logged in. The callback must
        // not be null here.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
                && TextUtils.equals(V2TIMManager.getInstance().getLoginUser(), userID)) {
            callback.onSuccess();
            return;
        }
        // Any other case goes to the SDK: a different user, a login still in progress for the same
        // user, or no login at all.
        V2TIMManager.getInstance().login(userID, userSign, callback);
    }


    //登出 退出IM服务
    public static void userLogout() {
        // The callback is null, so the result of logging out is not reported.
        V2TIMManager.getInstance().logout(null);
    }

    public static void unInitIMSDk() {
        // Logout is started before the SDK is released.
        userLogout();
        V2TIMManager.getInstance().unInitSDK();
    }


    /**
     * 初始化连接腾讯云服务
     *
     * @param context  上下文
     * @param sdkAppID sdkappId
     * @param config
     */
    public static void initConnectTXService(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener v2tiListener) {
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config, v2tiListener);
    }

    public static void jiahaoyou() {
        V2TIMFriendshipManager v2TIMFriendshipManager = new V2TIMFriendshipManager() {
            @Override
            public void setFriendListener(V2TIMFriendshipListener listener) {

            }

            @Override
            public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {

            }

            @Override
            public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {

            }

            @Override
            public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {

            }

            @Override
            public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {

            }

            @Override
            public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {

            }

            @Override
            public void checkFriend(String userID, int checkType, V2TIMValueCallback<V2TIMFriendCheckResult> callback) {

            }

            @Override
            public void addFriendsToFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {

            }

            @Override
            public void deleteFriendsFromFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {

            }

            @Override
            public void createFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {

            }

            @Override
            public void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {

            }

            @Override
            public void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback) {

            }

            @Override
            public void renameFriendGroup(String oldName, String newName, V2TIMCallback callback) {

            }

            @Override
            public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {

            }

            @Override
            public void acceptFriendApplication(V2TIMFriendApplication application, int acceptType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {

            }

            @Override
            public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {

            }

            @Override
            public void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback) {

            }

            @Override
            public void setFriendApplicationRead(V2TIMCallback callback) {

            }

            @Override
            public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {

            }

            @Override
            public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {

            }

            @Override
            public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {

            }
        };
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication("1");
        v2TIMFriendshipManager.addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }


    /**
     * 创建直播间
     *
     * @param groupType
     * @param groupID     群组唯一标识
     * @param groupName
     * @param v2tiListener
     */
    public static void createLiveRoom(String groupType, String groupID, String groupName, V2TIMValueCallback<String> v2tiListener) {
        //创建群组
        V2TIMManager.getInstance().createGroup(groupType, groupID, groupName, v2tiListener);
    }


    /**
     * 加入房间
     *
     * @param groupID
     * @param message
     * @param v2tiListener
     */
    public static void joinToLiveRoom(String groupID, String message, V2TIMCallback v2tiListener) {
        // The message goes to the SDK together with the join request for this group.
        V2TIMManager.getInstance().joinGroup(groupID, message, v2tiListener);
    }

    /**
     * 离开房间
     *
     * @param tencentGroupID
     */
    public static void exitLiveRoom(String tencentGroupID) {
        // The callback is null, so whether quitting succeeded is not reported.
        V2TIMManager.getInstance().quitGroup(tencentGroupID, null);
    }


    /**
     * 发送信息
     *
     * @param groupID
     * @param message
     * @param priority
     * @param callback
     */
    public static void sendTextMsg(String groupID, String message, int priority,
                                   V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority is passed to the SDK unchanged, along with the group id and text.
        V2TIMManager.getInstance().sendGroupTextMessage(groupID, message, priority, callback);
    }

    /**
     * 发送信息
     *
     * @param groupID
     * @param message
     * @param callback
     */
    public static void sendC2CTextMsg(String groupID, String message,
                                      V2TIMValueCallback<V2TIMMessage> callback) {
        // The first argument is handed to the SDK as the receiver of a one-to-one text message.
        V2TIMManager.getInstance().sendC2CTextMessage(groupID, message, callback);
    }

    /**
     * 接收信息
     *
     * @param v2simpleListener
     */
    public static void receiveMsg(V2TIMSimpleMsgListener v2simpleListener) {
        // Each call registers one more listener, and no method in this class removes one.
        V2TIMManager.getInstance().addSimpleMsgListener(v2simpleListener);
    }

    public static void dismissGroup(String loginID) {
        // loginID is passed as the group to dismiss; a null or empty value skips the call, and a
        // null callback means the result is not reported.
        if (!TextUtils.isEmpty(loginID)) {
            V2TIMManager.getInstance().dismissGroup(loginID, null);
        }


    }
}
