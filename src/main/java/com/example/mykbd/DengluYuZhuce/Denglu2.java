package com.example.mykbd.DengluYuZhuce;

/**
 * 重新登录: opened where an answer says the token has expired ("201"). Denglu's phone and SMS code
 * form; the new login is stored as Denglu stores it, and instead of fetching the UserSig and opening
 * MainActivity the screen returns RESULT_OK, so the caller can ask again.
 */
public class Denglu2 extends Denglu {

    @Override
    protected void getUsersig() {
        setResult(RESULT_OK);
        finish();
    }
}
