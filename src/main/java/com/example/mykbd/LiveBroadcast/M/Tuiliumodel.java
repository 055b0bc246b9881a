package com.example.mykbd.LiveBroadcast.M;

import com.example.mykbd.Quanjubianliang;

/**
 * Who pushes the stream: the logged-in user, its IM user id (the room is named by it) and its IM
 * signature.
 */
public class Tuiliumodel {
    private String id = Quanjubianliang.id;
    private String userId = Quanjubianliang.id;
    private String userSig = Quanjubianliang.usersig;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }
}
