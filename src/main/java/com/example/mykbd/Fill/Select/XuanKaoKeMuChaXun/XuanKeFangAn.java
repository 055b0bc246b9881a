package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel2;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 选科方案: what the chosen subjects (shouxuan, zaixuan1, zaixuan2) open in a province and year. It fetches the
 * scheme (XuanKeFangAnModel for "312", XuanKeFangAnModel2 otherwise), keeps its major classes and
 * universities in Quanjubianliang for ZhuanYePiPei and YuanXiaoPiPei, and opens them with the
 * combination's code ("pin", the field prefix of its rates).
 */
public class XuanKeFangAn extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private TextView zuhe, tongji, zhuanyeshu, yuanxiaoshu;//组合 覆盖 专业类数 院校数
    private Button zhuanyepipeibut, yuanxiaopipeibut;
    private String shengfen, nainfen, leixing, xuanke, pin;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_xuankefangan);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(resourceId)));
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        shengfen = intent.getStringExtra("shengfen");
        nainfen = intent.getStringExtra("nainfen");
        leixing = intent.getStringExtra("leixing");
        xuanke = intent.getStringExtra("shouxuan") + "," + intent.getStringExtra("zaixuan1") + "," + intent.getStringExtra("zaixuan2");
        zuhe = findViewById(R.id.zuhe);
        tongji = findViewById(R.id.tongji);
        zhuanyeshu = findViewById(R.id.zhuanyeshu);
        yuanxiaoshu = findViewById(R.id.yuanxiaoshu);
        zhuanyepipeibut = findViewById(R.id.zhuanyepipeibut);
        yuanxiaopipeibut = findViewById(R.id.yuanxiaopipeibut);
        zhuanyepipeibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dakai(ZhuanYePiPei.class);
            }
        });
        yuanxiaopipeibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dakai(YuanXiaoPiPei.class);
            }
        });
        zhuanyepipeibut.setEnabled(false);
        yuanxiaopipeibut.setEnabled(false);
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.getxuankefangan(this, shengfen, nainfen, xuanke, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        if (hud != null) {
                            hud.dismiss();
                        }
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                if ("312".equals(leixing)) {
                                    XuanKeFangAnModel model = gson.fromJson(contextjson1, XuanKeFangAnModel.class);
                                    Quanjubianliang.mzhaunyepipeilist.clear();
                                    Quanjubianliang.mzhaunyepipeilist.addAll(model.getData().getDatas());
                                    Quanjubianliang.myuanlxiaopipeilist.clear();
                                    Quanjubianliang.myuanlxiaopipeilist.addAll(model.getData().getEdu_datas());
                                    xianshi(model.getData().getSelected(), model.getData().getSelect_value(), model.getData().getTotal_statis(),
                                            model.getData().getDatas().size(), model.getData().getEdu_datas().size());
                                } else {
                                    XuanKeFangAnModel2 model = gson.fromJson(contextjson1, XuanKeFangAnModel2.class);
                                    Quanjubianliang.mzhaunyepipeilist2.clear();
                                    Quanjubianliang.mzhaunyepipeilist2.addAll(model.getData().getDatas());
                                    Quanjubianliang.myuanlxiaopipeilist2.clear();
                                    Quanjubianliang.myuanlxiaopipeilist2.addAll(model.getData().getEdu_datas());
                                    xianshi(model.getData().getSelected(), model.getData().getSelect_value(), model.getData().getTotal_statis(),
                                            model.getData().getDatas().size(), model.getData().getEdu_datas().size());
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(XuanKeFangAn.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(XuanKeFangAn.this, Denglu2.class));
                            } else {
                                Toast.makeText(XuanKeFangAn.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(XuanKeFangAn.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(XuanKeFangAn.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void xianshi(String selected, String selectValue, int total, int zhuanye, int yuanxiao) {
        pin = selected;
        zuhe.setText(selectValue);
        tongji.setText("可报专业" + total + "个");
        zhuanyeshu.setText("匹配专业类" + zhuanye + "个");
        yuanxiaoshu.setText("匹配院校" + yuanxiao + "所");
        zhuanyepipeibut.setEnabled(true);
        yuanxiaopipeibut.setEnabled(true);
    }

    private void dakai(Class<?> cls) {
        Intent intent = new Intent(XuanKeFangAn.this, cls);
        intent.putExtra("leixing", leixing);
        intent.putExtra("pin", pin);
        intent.putExtra("nainfen", nainfen);
        intent.putExtra("shengfen", shengfen);
        intent.putExtra("xuanke", xuanke);
        startActivity(intent);
    }
}
