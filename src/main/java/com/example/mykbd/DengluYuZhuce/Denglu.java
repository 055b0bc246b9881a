/*
 * Phone-number and verification-code login screen that ends by handing the user to MainActivity. A
 * text watcher enables the login button once the number matches isChinaPhoneLegal, and the code
 * button requests an SMS code and starts a countdown. On a "200" login reply, denglu stores the
 * returned fields in Quanjubianliang statics and in the "data" SharedPreferences, then calls
 * getUsersig, which reads the id and token just stored, so that order matters. getUsersig logs in
 * to TUIKit and moves on to MainActivity, or opens Denglu2 on code "201" and retries through
 * onActivityResult. The shared hud is shown by denglu and dismissed by whichever callback finishes
 * the flow.
 */
package com.example.mykbd.DengluYuZhuce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Home.M.UserSigModel;
import com.example.mykbd.MainActivity;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 登录界面
 */
public class Denglu extends AppCompatActivity {

    /**
     * The phone number typed here drives whether the login button is enabled, and it is sent with
     * both the code request and the login request.
     */
    private EditText shurushoujihao;
    private EditText shuruyanzhengma;
    private TextView huoquyanzhengma;
    private Button denglubut;
    private View zhuangtailanbeijing;
    /**
     * Filled from the user_sig reply and also copied into Quanjubianliang.usersig before the
     * TUIKit login.
     */
    private String sig;
    /**
     * Stays null until the first login attempt; denglu creates it, and the login or user_sig
     * callbacks dismiss it.
     */
    private KProgressHUD hud;
    /**
     * Matched in onActivityResult so that getUsersig runs again after Denglu2 returns RESULT_OK.
     */
    private final int REQUEST_CODE_ACTIVITY1 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.dengluview);
        setStatusBarFullTransparent();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so on API 23+ this drops
            // LAYOUT_STABLE from setStatusBarFullTransparent and adds dark status-bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Content is laid out under the transparent status bar, so this placeholder view is sized
        // to the bar height to push the form below it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Denglu.getStatusBarHeight(Denglu.this));
        zhuangtailanbeijing.setLayoutParams(linearParams);
        shurushoujihao = findViewById(R.id.shurushoujihao);
        shuruyanzhengma = findViewById(R.id.shuruyanzhengma);
        denglubut = findViewById(R.id.denglubut);
        // The button stays disabled until the watcher sees a number that matches the pattern.
        denglubut.setEnabled(false);
        huoquyanzhengma = findViewById(R.id.huoquyanzhengma);
        //输入框监听
        shurushoujihao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(shurushoujihao.getText().toString().trim())){
                    denglubut.setBackgroundResource(R.drawable.denglihuiyuanjiao);
                    denglubut.setTextColor(Color.parseColor("#B3B5B7"));
                    denglubut.setEnabled(false);
                }else {
                    if (isChinaPhoneLegal(shurushoujihao.getText().toString())) {
                        denglubut.setBackgroundResource(R.drawable.denglulanyuanjiao);
                        denglubut.setTextColor(Color.parseColor("#FFFFFF"));
                        denglubut.setEnabled(true);
                        // The code button is enabled only in this branch, and the invalid branches
                        // leave its state unchanged.
                        huoquyanzhengma.setEnabled(true);
                    } else {
                        denglubut.setBackgroundResource(R.drawable.denglihuiyuanjiao);
                        denglubut.setTextColor(Color.parseColor("#B3B5B7"));
                        denglubut.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击获取验证码
        huoquyanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is checked again on click because the button can stay enabled after
                // the text is edited into an invalid number.
                if (isChinaPhoneLegal(shurushoujihao.getText().toString())){
                    getyanzhengma();
                    // The timer gets the code button, a 60000 ms total and a 1000 ms step, which
                    // is 60 one-second steps; it starts whatever the server later answers.
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(huoquyanzhengma, 60000, 1000);
                    mCountDownTimerUtils.start();
                }else {
                    Toast.makeText(getApplicationContext(),"未输入正确的手机号码",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //点击登录
        denglubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here, because the button is enabled only after the
                // number matched the regex.
                if ((shurushoujihao.getText().toString().length()==0)){
                    Toast.makeText(getApplicationContext(),"手机号不能为空",Toast.LENGTH_SHORT).show();
                }else if (shuruyanzhengma.getText().toString().length()==0){
                    Toast.makeText(getApplicationContext(),"验证码不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    denglu();
                }
            }
        });
    }

    //-> 获取UserSig
    protected void getUsersig(){
        // The user id comes from Quanjubianliang.id, which denglu fills from the reply's "id"
        // field, not "user_id".
        Map<String,String> params = new HashMap<String,String>();
        params.put("userid",Quanjubianliang.id);
        Map<String,String> params2 = new HashMap<String,String>();
        params2.put("token",Quanjubianliang.token);
        Api.huoquzhuanjiaNewshuju(Denglu.this,params, params2, "/api/live/user_sig", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The reply is handled on the UI thread because it shows toasts, touches the hud
                // and starts activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","Usersigcontextjson received");
                        Gson gson = new Gson();
                        try {
                            // BaseModel is parsed first just to read the code, and the reply is
                            // parsed again as UserSigModel only when the code is "200".
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")){
                                UserSigModel userSigModel = gson.fromJson(contextjson1, UserSigModel.class);
                                sig = userSigModel.getData().getUserSig();
                                Quanjubianliang.usersig = sig;
                                Log.i("msg", "sig received");
                                // Both TUIKit outcomes continue to MainActivity; only
                                // Quanjubianliang.IMdengluzhaungtai differs, true on success and
                                // false on error.
                                TUIKit.login(Quanjubianliang.id, sig, new IUIKitCallBack() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        if (hud != null){
                                            hud.dismiss();
                                        }
                                        startActivity(new Intent(Denglu.this, MainActivity.class));
                                        Denglu.this.finish();
                                        Quanjubianliang.IMdengluzhaungtai = true;
                                    }

                                    @Override
                                    public void onError(String module, final int code, final String desc) {
                                        Quanjubianliang.IMdengluzhaungtai = false;
                                        if (hud != null){
                                            hud.dismiss();
                                        }
                                        startActivity(new Intent(Denglu.this, MainActivity.class));
                                        Denglu.this.finish();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.i("msg","登录失败errCode" + code + ", errInfo = " + desc);
                                            }
                                        });
                                        Log.i("msg", "imLogin errorCode = " + code + ", errorInfo = " + desc);
                                    }
                                });
                            }else if (baseModel.getCode().equals("201")){
                                // On "201" this screen stays open and Denglu2 is started for a
                                // result; the hud is closed first so it does not block that
                                // screen.
                                hud.dismiss();
                                Intent intent = new Intent(Denglu.this, Denglu2.class);
                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
                                Toast.makeText(Denglu.this,"您的登录已经过期，请重新登录",Toast.LENGTH_SHORT).show();
                            }else {
                                if (hud != null){
                                    hud.dismiss();
                                }
                                startActivity(new Intent(Denglu.this, MainActivity.class));
                                Denglu.this.finish();
                            }
                        }catch (Exception e) {
                            Toast.makeText( Denglu.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                            if (hud != null){
                                hud.dismiss();
                            }
                            startActivity(new Intent(Denglu.this, MainActivity.class));
                            Denglu.this.finish();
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
                        if (hud != null){
                            hud.dismiss();
                        }
                        startActivity(new Intent(Denglu.this, MainActivity.class));
                        Denglu.this.finish();
                        Toast.makeText(Denglu.this,"当前网络不佳，连接服务器延迟，请切换网络或稍后再试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //重新登录后再取 UserSig
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK retries; any other result leaves the user on this screen with the hud
        // already dismissed.
        if (requestCode == REQUEST_CODE_ACTIVITY1 && resultCode == RESULT_OK) {
            getUsersig();
        }
    }

    //-> 获取验证码
    private  void getyanzhengma(){
        // The reply only produces a toast, because the countdown was already started by the click
        // handler.
        Api.getyanzhengma(Denglu.this,shurushoujihao.getText().toString(), new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);
                        Gson gson = new Gson();
                        try {
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // Codes are compared as strings, so the reply must carry "200"
                            // exactly.
                            if (baseModel.getCode().equals("200")){
                                Toast.makeText(Denglu.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(Denglu.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e) {
                            Toast.makeText( Denglu.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Denglu.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //-> 登录
    private  void denglu(){
        // A non-cancellable hud blocks input until a callback dismisses it; on the success path it
        // stays up through getUsersig.
        hud = KProgressHUD.create(Denglu.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.setdenglu(Denglu.this,shurushoujihao.getText().toString(),shuruyanzhengma.getText().toString(), new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1 received");
                        Gson gson = new Gson();
                        try {
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")){
                                // The body is parsed a second time with fastjson to read the
                                // fields of "data" directly, without a model class.
                                com.alibaba.fastjson.JSONObject jsStr1 = JSONObject.parseObject((contextjson1));
                                // If "data" is not a JSON object this cast throws and the catch
                                // below shows the error toast.
                                JSONObject data  = (JSONObject) jsStr1.get("data");
                                // String.valueOf on a missing key yields the four-character text
                                // "null", which is then stored as if it were a value.
                                String token = String.valueOf(data.get("token"));
                                String account = String.valueOf(data.get("account"));
                                String head_img = String.valueOf(data.get("head_img"));
                                String nickname = String.valueOf(data.get("nickname"));
                                String service = String.valueOf(data.get("service"));
                                String expert = String.valueOf(data.get("expert"));
                                String user_id = String.valueOf(data.get("user_id"));
                                String id = String.valueOf(data.get("id"));
                                Log.i("msg", "token received");
                                // These statics must be set before getUsersig, which reads id and
                                // token from them.
                                Quanjubianliang.token =token;
                                Quanjubianliang.shouyetokenpanduan = token;
                                Quanjubianliang.shoujihao = account;
                                Quanjubianliang.touxiang = head_img;
                                Quanjubianliang.nicheng = nickname;
                                Quanjubianliang.Qiyaname = service;
                                Quanjubianliang.expert = expert;
                                Quanjubianliang.user_id = user_id;
                                Quanjubianliang.id = id;
                                // The "zhuangtai" value "1" marks a stored login; commit writes
                                // synchronously, so the values are saved before the next request
                                // starts.
                                SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("zhuangtai","1");
                                editor.putString("token",token);
                                editor.putString("account",account);
                                editor.putString("head_img",head_img);
                                editor.putString("nickname",nickname);
                                editor.putString("service",service);
                                editor.putString("expert",expert);
                                editor.putString("user_id",user_id);
                                editor.putString("id",id);
                                editor.commit();
                                // The hud is left showing here; getUsersig's callbacks dismiss it.
                                getUsersig();
                            }else {
                                if (hud != null){
                                    hud.dismiss();
                                }
                                Toast.makeText(Denglu.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e) {
                            if (hud != null){
                                hud.dismiss();
                            }
                            Toast.makeText( Denglu.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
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
                        if (hud != null){
                            hud.dismiss();
                        }
                        Toast.makeText(Denglu.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //手机号码判断
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // The pattern allows an optional 0, 86 or 17951 prefix, then a listed three-digit start,
        // then exactly eight digits. For example, 13800000000 and 8613800000000 match, while
        // 14600000000 fails because 14 allows only 5 or 7, and "+86…" fails because "+" is not
        // allowed.
        String regExp = "^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57]|19[0-9]|16[0-9])[0-9]{8}$";
        // The pattern is compiled on every call, which includes every keystroke through the text
        // watcher.
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    //点击空白隐藏输入框
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText,
        // and the event is then dispatched normally so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(Denglu.this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // For other actions the window gets the event first, and onTouchEvent sees it only if
        // nothing consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch lies strictly outside its window
     * bounds.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a field at left 40 with width 600 keeps the keyboard
            // for x from 41 to 639, and a touch exactly at x=40 hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // If no view has focus, or the focused view is not an EditText, the keyboard is left as it
        // is.
        return false;
    }

    /**
     *
     * 获取状态栏高度
     *
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own "status_bar_height" dimension and returns it in pixels for
        // the current device.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     *
     * 让状态栏变透明
     *
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and up, the translucent flag is cleared and the window draws the bar
        // background itself in transparent, while the layout flags let content extend under the
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
