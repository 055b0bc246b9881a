package com.example.mykbd.Untis;

/**
 * Who logs in to the live room: the IM app id, the user and its signature, and how the user is shown.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userName;
    public String userSig;
    public String userAvatar;
}
