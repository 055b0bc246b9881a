package com.example.mykbd.Home.M;

/** /api/live/user_sig: the IM user signature of the logged-in user. */
public class UserSigModel {
    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userSig;

        public String getUserSig() {
            return userSig;
        }
    }
}
