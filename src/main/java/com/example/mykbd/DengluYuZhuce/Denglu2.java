package com.example.mykbd.DengluYuZhuce;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 重新登录: opened where an answer says the token has expired ("201"). The same phone and SMS code
 * form as Denglu; the new login is stored as Denglu stores it and the screen returns RESULT_OK, so
 * the caller can ask again.
 */
public class Denglu2 extends AppCompatActivity {

    private EditText shurushoujihao;
    private EditText shuruyanzhengma;
    private TextView huoquyanzhengma;
    private Button denglubut;
    private View zhuangtailanbeijing;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.dengluview);
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"))));
        shurushoujihao = findViewById(R.id.shurushoujihao);
        shuruyanzhengma = findViewById(R.id.shuruyanzhengma);
        denglubut = findViewById(R.id.denglubut);
        denglubut.setEnabled(false);
        huoquyanzhengma = findViewById(R.id.huoquyanzhengma);
        shurushoujihao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isChinaPhoneLegal(shurushoujihao.getText().toString())) {
                    denglubut.setBackgroundResource(R.drawable.denglulanyuanjiao);
                    denglubut.setTextColor(Color.parseColor("#FFFFFF"));
                    denglubut.setEnabled(true);
                } else {
                    denglubut.setBackgroundResource(R.drawable.denglihuiyuanjiao);
                    denglubut.setTextColor(Color.parseColor("#B3B5B7"));
                    denglubut.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        huoquyanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChinaPhoneLegal(shurushoujihao.getText().toString())) {
                    getyanzhengma();
                    new CountDownTimerUtils(huoquyanzhengma, 60000, 1000).start();
                } else {
                    Toast.makeText(getApplicationContext(), "未输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
            }
        });
        denglubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shurushoujihao.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (shuruyanzhengma.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    denglu();
                }
            }
        });
    }

    //手机号码判断, as in Denglu
    private static boolean isChinaPhoneLegal(String str) {
        return str.matches("^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57]|19[0-9]|16[0-9])[0-9]{8}$");
    }

    //-> 获取验证码
    private void getyanzhengma() {
        Api.getyanzhengma(Denglu2.this, shurushoujihao.getText().toString(), new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseModel baseModel = new Gson().fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                Toast.makeText(Denglu2.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Denglu2.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(Denglu2.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Denglu2.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //-> 登录: stores the login as Denglu does, then goes back with RESULT_OK
    private void denglu() {
        hud = KProgressHUD.create(Denglu2.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.setdenglu(Denglu2.this, shurushoujihao.getText().toString(), shuruyanzhengma.getText().toString(), new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hud.dismiss();
                        try {
                            BaseModel baseModel = new Gson().fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                JSONObject data = (JSONObject) JSONObject.parseObject(contextjson1).get("data");
                                String token = String.valueOf(data.get("token"));
                                String account = String.valueOf(data.get("account"));
                                String head_img = String.valueOf(data.get("head_img"));
                                String nickname = String.valueOf(data.get("nickname"));
                                String service = String.valueOf(data.get("service"));
                                String expert = String.valueOf(data.get("expert"));
                                String user_id = String.valueOf(data.get("user_id"));
                                String id = String.valueOf(data.get("id"));
                                Log.i("msg", "token received");
                                Quanjubianliang.token = token;
                                Quanjubianliang.shouyetokenpanduan = token;
                                Quanjubianliang.shoujihao = account;
                                Quanjubianliang.touxiang = head_img;
                                Quanjubianliang.nicheng = nickname;
                                Quanjubianliang.Qiyaname = service;
                                Quanjubianliang.expert = expert;
                                Quanjubianliang.user_id = user_id;
                                Quanjubianliang.id = id;
                                SharedPreferences.Editor editor = getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                                editor.putString("zhuangtai", "1");
                                editor.putString("token", token);
                                editor.putString("account", account);
                                editor.putString("head_img", head_img);
                                editor.putString("nickname", nickname);
                                editor.putString("service", service);
                                editor.putString("expert", expert);
                                editor.putString("user_id", user_id);
                                editor.putString("id", id);
                                editor.commit();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(Denglu2.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(Denglu2.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        hud.dismiss();
                        Toast.makeText(Denglu2.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
