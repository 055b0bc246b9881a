package com.example.mykbd.Fill.C.Xuanke;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.M.XuankeshengfenModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

/**
 * 新高考选科: loads the provinces with their subject-choice year and pattern and opens Xuankeshouye on the
 * province being filled in (else the first one).
 */
public class XuanKeShengFen extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private KProgressHUD hud;
    private ArrayList<XuankeshengfenModel.DataBean> quanbulist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_xuankeshengfen);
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
        Api.getxuankeshengfen(this, Quanjubianliang.token, new Api.OnResponseListener() {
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
                                XuankeshengfenModel model = gson.fromJson(contextjson1, XuankeshengfenModel.class);
                                quanbulist.addAll(model.getData());
                                XuankeshengfenModel.DataBean moren = quanbulist.get(0);
                                for (XuankeshengfenModel.DataBean bean : quanbulist) {
                                    if (bean.getProvince().equals(Quanjubianliang.tianbaocity)) {
                                        moren = bean;
                                    }
                                }
                                ArrayList<String> nianfenjihe = new ArrayList<>();
                                nianfenjihe.add(moren.getXk_year());
                                Intent intent = new Intent(XuanKeShengFen.this, Xuankeshouye.class);
                                intent.putExtra("nianfen", moren.getXk_year());
                                intent.putExtra("shengfen", moren.getProvince());
                                intent.putExtra("leixing", moren.getPattern());
                                intent.putStringArrayListExtra("nianfenjihe2", nianfenjihe);
                                intent.putExtra("quanbushuju", quanbulist);
                                startActivity(intent);
                                finish();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(XuanKeShengFen.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(XuanKeShengFen.this, Denglu2.class));
                            } else {
                                Toast.makeText(XuanKeShengFen.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(XuanKeShengFen.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(XuanKeShengFen.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
