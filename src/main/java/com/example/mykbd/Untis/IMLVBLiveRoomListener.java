/*
 * Declares what a live-room listener must implement, plus three nested callback types that each
 * report one asynchronous request through an error path or a success path. MLVBLiveRoom calls only
 * onRecvRoomCustomMsg on this listener, with cmd "1", "2" or "3".
 */
package com.example.mykbd.Untis;

import android.os.Bundle;

/**
 * What a live room reports to its listener (see MLVBLiveRoom.setListener), and the callbacks of its
 * login, room creation and exit.
 */
public interface IMLVBLiveRoomListener {
    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    void onRoomDestroy(String roomID);

    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        /**
         * Receives the group id the IM service returned, or, after error 10025, the id that was
         * asked for.
         */
        void onSuccess(String roomID);
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
