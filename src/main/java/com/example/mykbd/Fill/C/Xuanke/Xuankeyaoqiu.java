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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.XuankeYaoQiuAdapter;
import com.example.mykbd.Fill.C.Xuanke.Model.XuanKeYaoQiuModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * 选考要求 of one university (extra "xuexiaoname") in a province and year: the university and each major's
 * subject requirement (XuankeYaoQiuAdapter).
 */
public class Xuankeyaoqiu extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private TextView name, shuxing;//校名 属性
    private RecyclerView recyclerView;
    private XuankeYaoQiuAdapter xuankeYaoQiuAdapter;
    private List<XuanKeYaoQiuModel.DataBeanX.DataBean> list = new ArrayList<>();
    private String xuexiaoname, shengfen, nianfen, leixing;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_xuankeyaoqiu);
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
        xuexiaoname = intent.getStringExtra("xuexiaoname");
        shengfen = intent.getStringExtra("shengfen");
        nianfen = intent.getStringExtra("nianfen");
        leixing = intent.getStringExtra("leixing");
        name = findViewById(R.id.name);
        shuxing = findViewById(R.id.shuxing);
        name.setText(xuexiaoname);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        xuankeYaoQiuAdapter = new XuankeYaoQiuAdapter(this);
        xuankeYaoQiuAdapter.setList(list, leixing);
        recyclerView.setAdapter(xuankeYaoQiuAdapter);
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
        Api.getxuankeyaoqiu(this, shengfen, nianfen, xuexiaoname, new Api.OnResponseListener() {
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
                                XuanKeYaoQiuModel model = gson.fromJson(contextjson1, XuanKeYaoQiuModel.class);
                                XuanKeYaoQiuModel.DataBeanX.CollegeDateBean college = model.getData().getCollegeDate().get(0);
                                shuxing.setText(college.getClass1() + "/" + college.getNature() + "/" + college.getClass4());
                                list.addAll(model.getData().getData());
                                xuankeYaoQiuAdapter.notifyDataSetChanged();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(Xuankeyaoqiu.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Xuankeyaoqiu.this, Denglu2.class));
                            } else {
                                Toast.makeText(Xuankeyaoqiu.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(Xuankeyaoqiu.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Xuankeyaoqiu.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
