package com.example.mykbd.Untis;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.mykbd.IM.IMManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * The host's live room, over IM (IMManager): a room is an IM group named by the room id; a member joining
 * it, quitting it and its text messages reach the listener as room custom messages with cmd "2", "3"
 * and "1". Pushing the picture is the stream SDK's part; here the preview view is only shown.
 */
public class MLVBLiveRoom {
    private static MLVBLiveRoom instance;
    private final Context context;
    private IMLVBLiveRoomListener listener;
    private String roomID;

    /** The room's text messages, for the user logged in (added again at each login). */
    private final V2TIMSimpleMsgListener roomMessages = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            tell(groupID, sender, "1", text);
        }
    };
    /** Its members joining and quitting, likewise. */
    private final V2TIMGroupListener roomMembers = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            for (V2TIMGroupMemberInfo member : memberList) {
                tell(groupID, member, "2", "");
            }
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            tell(groupID, member, "3", "");
        }
    };

    /** Hands a member's joining ("2"), quitting ("3") or chat line ("1") in this room to the listener. */
    private void tell(String groupID, V2TIMGroupMemberInfo member, String cmd, String message) {
        if (listener != null && groupID.equals(roomID)) {
            listener.onRecvRoomCustomMsg(groupID, member.getUserID(), member.getUserID(), "", cmd, message);
        }
    }

    private MLVBLiveRoom(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom(context);
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    /** Shows the local camera picture in the view (there is no camera here: the view is only shown). */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view, int mode) {
        view.setVisibility(View.VISIBLE);
    }

    /** Starts IM with the app id and logs the user in. */
    public void login(LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        IMManager.initConnectTXService(context, (int) loginInfo.sdkAppID, new V2TIMSDKConfig(), null);
        IMManager.login(loginInfo.userID, loginInfo.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                IMManager.receiveMsg(roomMessages);
                V2TIMManager.getInstance().addGroupListener(roomMembers);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /** Opens the room (its group) with this id; the host is its first member. */
    public void createRoom(final String roomID, String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        IMManager.createLiveRoom("AVChatRoom", roomID, roomInfo, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                MLVBLiveRoom.this.roomID = groupID;
                callback.onSuccess(groupID);
            }

            @Override
            public void onError(int code, String desc) {
                // 10025: the id is in use, by a room this user opened before and never closed (the app
                // ended while live): it is used again
                if (code == 10025) {
                    onSuccess(roomID);
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /** Closes the room: its group is dismissed. */
    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        V2TIMManager.getInstance().dismissGroup(roomID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("msg", "room closed " + roomID);
                roomID = null;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}
