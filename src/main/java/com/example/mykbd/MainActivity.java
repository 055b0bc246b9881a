/*
 * Hosts the app's bottom tab bar, whose four buttons swap fragments inside the
 * R.id.fragmentqiehuan container, and at start-up logs the user into Tencent IM. onCreate binds
 * the views, marks the first tab as selected, calls getUsersig and then shows the first fragment
 * without waiting for the network. getUsersig posts to "/api/live/user_sig"; on code 200 it stores
 * the signature and calls TUIKit.login, whose success handler dispatches any offline message in
 * the launch intent and reports push tokens. On code 201 it opens Denglu2 for a result, and
 * onActivityResult calls getUsersig again when that screen returns RESULT_OK. Touch and key
 * overrides hide the soft keyboard on taps outside the focused EditText, drop repeated taps within
 * 500 ms, and exit on a second back press within two seconds.
 */
package com.example.mykbd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.C.ZhuanjiaFragment;
import com.example.mykbd.Fill.C.FillFragment;
import com.example.mykbd.Home.C.KuaiXunWanZhengFragment;
import com.example.mykbd.Home.M.UserSigModel;
import com.example.mykbd.LiveBroadcast.C.LiveFragment;
import com.example.mykbd.News.FanYeFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.IMTuiSong.BrandUtil;
import com.example.mykbd.XinJieMian.IMTuiSong.ThirdPushTokenMgr;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.OfflineMessageDispatcher;
import com.google.gson.Gson;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

//快讯，资讯，专家，个人中心页面的activity
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout kuaixunbut, zixunbut, zhuanjiabut, wodebut;
    private ImageView shouyeicon, zixunicon, zhuanjiaicon, wodeicon;
    private TextView shouyetext, zixuntext, zhuanjiatext, wodetext;
    /**
     * Uptime in milliseconds of the last ACTION_DOWN that checkDoubleClick accepted; it is static,
     * so the value is shared by every instance of the activity.
     */
    private static long lastClickTime;
    /**
     * Set by the first back press, cleared by the Timer task 2000 ms later or by onDestroy; it is
     * static, so it would otherwise outlive the activity.
     */
    private static Boolean isQuit = false;
    private Dialog dialog;
    private String sig;

    private long exitTime = 0;
    /**
     * Request code for Denglu2; onActivityResult only re-fetches the signature when this code
     * comes back.
     */
    private final int REQUEST_CODE_ACTIVITY1 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the layout is inflated with AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        kuaixunbut = findViewById(R.id.kuaixunbut);
        zixunbut = findViewById(R.id.zixunbut);
        zhuanjiabut = findViewById(R.id.zhuanjiabut);
        wodebut = findViewById(R.id.wodebut);
        shouyeicon = findViewById(R.id.shouyeicon);
        zixunicon = findViewById(R.id.zixunicon);
        zhuanjiaicon = findViewById(R.id.zhuanjiaicon);
        wodeicon = findViewById(R.id.wodeicon);
        shouyetext = findViewById(R.id.shouyetext);
        zixuntext = findViewById(R.id.zixuntext);
        zhuanjiatext = findViewById(R.id.zhuanjiatext);
        wodetext = findViewById(R.id.wodetext);
        kuaixunbut.setOnClickListener(this);
        zixunbut.setOnClickListener(this);
        zhuanjiabut.setOnClickListener(this);
        wodebut.setOnClickListener(this);
        // Initial paint marks the first tab as selected (icon ending in _1, text #2960F7),
        // matching initFragment1 at the end of onCreate.
        shouyeicon.setImageResource(R.mipmap.tag_1_flash_1);
        zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
        zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
        wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
        shouyetext.setTextColor(Color.parseColor("#2960F7"));
        zixuntext.setTextColor(Color.parseColor("#B3B4B7"));
        zhuanjiatext.setTextColor(Color.parseColor("#B3B4B7"));
        wodetext.setTextColor(Color.parseColor("#B3B4B7"));
        //获取UserSig
        getUsersig();
        initFragment1();
    }

    /**
     * 获取用户UserSig
     */
    private void getUsersig() {
        // The user id travels in the request map and the token in a separate map, both taken from
        // the static fields of Quanjubianliang, so both must be set before this activity starts.
        Map<String, String> map = new HashMap<>();
        map.put("userid", Quanjubianliang.id);
        /*获取token*/
        Map<String, String> tokenmap = new HashMap<>();
        tokenmap.put("token", Quanjubianliang.token);
        Api.huoquusersig(this, map, tokenmap, "/api/live/user_sig", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                // The result is handled inside runOnUiThread because this branch shows Toasts and
                // starts an activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "Usersigcontextjson received");
                        Gson gson = new Gson();
                        try {
                            // The body is parsed twice: first as BaseModel to read only the code,
                            // then as UserSigModel for the data. A null code, a null data object
                            // or malformed JSON throws and lands in the catch below. Codes other
                            // than 200 and 201 do nothing.
                            BaseModel baseBean = gson.fromJson(contextjson, BaseModel.class);
                            if (baseBean.getCode().equals("200")) {
                                UserSigModel usersigBean = gson.fromJson(contextjson, UserSigModel.class);
                                sig = usersigBean.getData().getUserSig();
                                // The signature is kept both in the sig field and in the shared
                                // static field.
                                Quanjubianliang.usersig = sig;
                                Log.i("msg", "sig received");
                                /*IM登录*/
                                TUIKit.login(Quanjubianliang.id, sig, new IUIKitCallBack() {
                                    @Override
                                    public void onError(String module, final int code, String desc) {
                                        //登录失败
                                        Quanjubianliang.IMdengluzhaungtai = false;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.i("msg", "登录失败errCode" + code + ", errInfo = " + desc);
                                            }
                                        });
                                        Log.i("msg", "imLogin errorCode = " + code + ", errorInfo = " + desc);
                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        //IM登录成功后处理离线消息跳转
                                        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(MainActivity.this.getIntent());
                                        if (bean != null) {
                                            OfflineMessageDispatcher.redirect(bean);
                                        } else {
                                            Log.i("msg", "bean空");
                                        }
                                        /*IM登录成功后,上报token*/

                                        /*****厂商推送 token 上报*********************************************************************************************************************************************/
                                        prepareThirdPushToken();
                                        Quanjubianliang.IMdengluzhaungtai = true;

                                    }
                                });
                            } else if (baseBean.getCode().equals("201")) {
                                // Code 201 is treated as an expired login: Denglu2 opens with
                                // REQUEST_CODE_ACTIVITY1, and its result drives the retry in
                                // onActivityResult.
                                Intent intent1 = new Intent(MainActivity.this, Denglu2.class);
                                startActivityForResult(intent1, REQUEST_CODE_ACTIVITY1);
                                Toast.makeText(MainActivity.this, "您的登录已经过期，请重新登录", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /*重新获取用户的usersig，再登陆IM*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch checks resultCode before requestCode, so any result other than RESULT_OK,
        // such as leaving the login screen, ends without a retry and IM stays logged out.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_ACTIVITY1) {
                    getUsersig();
                }
                break;
        }

    }

    /**
     * 厂商IM token上报
     */
    private void prepareThirdPushToken() {
        /**
         * 第三方推送信息，前提是 IM 已经登录成功
         */
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        if (BrandUtil.isBrandHuawei()) {
            // getToken is called on a new thread rather than on the main thread. Only ApiException
            // is caught, and an empty token skips the second report.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                        Log.i("msg", "huawei get token:" + token);
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            //上报华为 token
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (ApiException e) {
                        Log.e("msg", "huawei get token failed, " + e);
                    }
                }
            }.start();
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its rectangle in window
     * coordinates. For example, a field at (100,200) sized 300x80 gives right 400 and bottom 280.
     * A tap at (150,250) returns false, while (50,250) returns true. The comparisons are strict,
     * so a tap at exactly x=100 counts as outside. A null view or a view that is not an EditText
     * returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Index of the tab last shown: 1 to 5, one value per initFragment method.
     */
    private int fanhuijiantingyemian;

    /**
     * Each initFragment method creates its fragment on first use and adds it to the container only
     * once, then reuses it. Fragments are hidden rather than removed, so they keep their state.
     * hideFragment runs before show in the same transaction, so the chosen fragment ends up
     * visible even though it is also hidden.
     */
    private void initFragment1() {
        fanhuijiantingyemian = 1;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (kuaiXunWanZhengFragment == null) {
            kuaiXunWanZhengFragment = new KuaiXunWanZhengFragment();
            transaction.add(R.id.fragmentqiehuan, kuaiXunWanZhengFragment);
        }
        hideFragment(transaction);
        transaction.show(kuaiXunWanZhengFragment);
        transaction.commit();
    }

    private void initFragment2() {
        fanhuijiantingyemian = 2;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fanYeFragment == null) {
            fanYeFragment = new FanYeFragment();
            transaction.add(R.id.fragmentqiehuan, fanYeFragment);
        }
        hideFragment(transaction);
        transaction.show(fanYeFragment);
        transaction.commit();
    }

    private void initFragment3() {
        fanhuijiantingyemian = 3;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (liveFragment == null) {
            liveFragment = new LiveFragment();
            transaction.add(R.id.fragmentqiehuan, liveFragment);
        }
        hideFragment(transaction);
        transaction.show(liveFragment);
        transaction.commit();
    }

    private void initFragment4() {
        fanhuijiantingyemian = 4;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (zhuanJiaNewFragment == null) {
            zhuanJiaNewFragment = new ZhuanJiaNewFragment();
            transaction.add(R.id.fragmentqiehuan, zhuanJiaNewFragment);
        }
        hideFragment(transaction);
        transaction.show(zhuanJiaNewFragment);
        transaction.commit();
    }

    private void initFragment5() {
        fanhuijiantingyemian = 5;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (wodeNewFragment == null) {
            wodeNewFragment = new WodeNewFragment();
            transaction.add(R.id.fragmentqiehuan, wodeNewFragment);
        }
        hideFragment(transaction);
        transaction.show(wodeNewFragment);
        transaction.commit();
    }

    /**
     * Hides whichever of kuaiXunWanZhengFragment, fanYeFragment, zhuanJiaNewFragment and
     * wodeNewFragment already exist; null ones were never added and are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (kuaiXunWanZhengFragment != null) {
            transaction.hide(kuaiXunWanZhengFragment);
        }
        if (fanYeFragment != null) {
            transaction.hide(fanYeFragment);
        }
        if (zhuanJiaNewFragment != null) {
            transaction.hide(zhuanJiaNewFragment);
        }
        if (wodeNewFragment != null) {
            transaction.hide(wodeNewFragment);
        }
    }

    /**
     * Fragment instances stay null until their initFragment method first runs; the null checks in
     * the init and hide methods depend on this.
     */
    private KuaiXunWanZhengFragment kuaiXunWanZhengFragment;
    private ZhuanjiaFragment ZhuanjiaFragment;
    private ZhuanJiaNewFragment zhuanJiaNewFragment;
    private FillFragment fillFragment;
    private FanYeFragment fanYeFragment;
    private LiveFragment liveFragment;
    private WodeNewFragment wodeNewFragment;

    @Override
    public void onClick(View view) {
        // Each case paints its own tab as selected (icon _1, text #2960F7) and the rest as
        // unselected, then shows its fragment: zixunbut shows initFragment2, zhuanjiabut shows
        // initFragment4, wodebut shows initFragment5 and kuaixunbut shows initFragment1.
        switch (view.getId()) {
            case R.id.zixunbut:
                zixunicon.setImageResource(R.mipmap.tag_2_mess_1);
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_0);
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
                wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
                zixuntext.setTextColor(Color.parseColor("#2960F7"));
                shouyetext.setTextColor(Color.parseColor("#B3B4B7"));
                zhuanjiatext.setTextColor(Color.parseColor("#B3B4B7"));
                wodetext.setTextColor(Color.parseColor("#B3B4B7"));
                initFragment2();
                break;
            case R.id.zhuanjiabut:
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_1);
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_0);
                zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
                wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
                zhuanjiatext.setTextColor(Color.parseColor("#2960F7"));
                shouyetext.setTextColor(Color.parseColor("#B3B4B7"));
                zixuntext.setTextColor(Color.parseColor("#B3B4B7"));
                wodetext.setTextColor(Color.parseColor("#B3B4B7"));
                initFragment4();
                break;
            case R.id.wodebut:
                wodeicon.setImageResource(R.mipmap.tag_4_mine_1);
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_0);
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
                zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
                wodetext.setTextColor(Color.parseColor("#2960F7"));
                shouyetext.setTextColor(Color.parseColor("#B3B4B7"));
                zixuntext.setTextColor(Color.parseColor("#B3B4B7"));
                zhuanjiatext.setTextColor(Color.parseColor("#B3B4B7"));
                initFragment5();
                break;
            case R.id.kuaixunbut:
                shouyeicon.setImageResource(R.mipmap.tag_1_flash_1);
                zixunicon.setImageResource(R.mipmap.tag_2_mess_0);
                zhuanjiaicon.setImageResource(R.mipmap.tag_3_pro_0);
                wodeicon.setImageResource(R.mipmap.tag_4_mine_0);
                shouyetext.setTextColor(Color.parseColor("#2960F7"));
                zixuntext.setTextColor(Color.parseColor("#C7C7C7"));
                zhuanjiatext.setTextColor(Color.parseColor("#C7C7C7"));
                wodetext.setTextColor(Color.parseColor("#C7C7C7"));
                initFragment1();
                break;
        }
    }

    /**
     * One Timer serves every back-press reset and is cancelled in onDestroy; its task clears
     * isQuit on the Timer's own thread.
     */
    Timer timer = new Timer();

    /*两秒内再按一次返回键退出*/
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: the first back press at t=0 sets isQuit and schedules a reset at 2000 ms. A
        // second press at 1500 ms finishes the activity and calls System.exit(0). A second press
        // at 2500 ms finds isQuit cleared and starts the cycle again. Returning true consumes the
        // key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (isQuit == false) {
                isQuit = true;
                Toast.makeText(MainActivity.this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                TimerTask task = null;
                task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                timer.schedule(task, 2000);
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a tap outside the focused EditText hides the keyboard and is always
        // passed on. Any other down is debounced, and one within 500 ms of the last accepted down
        // is consumed and dropped.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            } else {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if (checkDoubleClick()) {
                        return true;
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Events other than ACTION_DOWN skip super and go straight to the window and then
        // onTouchEvent. This is the same order the default Activity dispatch uses, apart from its
        // onUserInteraction call on down.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /*判断是否快速的点击*/
    public static boolean checkDoubleClick() {
        boolean isCheck = false;
        long curClickTime = SystemClock.uptimeMillis();
        // Only accepted taps update lastClickTime. With a tap accepted at 10000, a tap at 10400
        // passes the test (10000 >= 9900) and is rejected, while one at 10600 fails it (10000 >=
        // 10100 is false) and becomes the new lastClickTime. Taps every 400 ms therefore pass
        // every other one.
        if (lastClickTime >= curClickTime - 500) {
            isCheck = true;
        } else {
            lastClickTime = curClickTime;
        }
        return isCheck;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("msg", "2");
        // Portrait orientation is requested again on every resume, not only at creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer drops any pending reset task; isQuit is cleared by hand because the
        // static flag would otherwise carry into the next instance.
        timer.cancel();
        isQuit = false;
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
