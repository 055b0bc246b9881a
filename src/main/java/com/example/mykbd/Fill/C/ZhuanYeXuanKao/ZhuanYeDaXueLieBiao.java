package com.example.mykbd.Fill.C.ZhuanYeXuanKao;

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
import com.example.mykbd.Fill.Adapter.ZhuanYeDaXueLieBiaoAdapter;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeDaXueLieBiaoMOdel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * The universities offering one major (extra "zhuanyeming") in a province and year (extra "nainfen"), with
 * its subject requirement at each; a row opens the university.
 */
public class ZhuanYeDaXueLieBiao extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private TextView biaoti, geshu;//专业名 院校数
    private RecyclerView recyclerView;
    private ZhuanYeDaXueLieBiaoAdapter zhuanYeDaXueLieBiaoAdapter;
    private List<ZhuanYeDaXueLieBiaoMOdel.DataBean> list = new ArrayList<>();
    private String zhuanyeming, shengfen, nainfen, leixing;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_zhuanyedaxueliebiao);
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
        zhuanyeming = intent.getStringExtra("zhuanyeming");
        shengfen = intent.getStringExtra("shengfen");
        nainfen = intent.getStringExtra("nainfen");
        leixing = intent.getStringExtra("leixing");
        biaoti = findViewById(R.id.biaoti);
        geshu = findViewById(R.id.geshu);
        biaoti.setText(zhuanyeming);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zhuanYeDaXueLieBiaoAdapter = new ZhuanYeDaXueLieBiaoAdapter(this);
        zhuanYeDaXueLieBiaoAdapter.setList(list, leixing);
        recyclerView.setAdapter(zhuanYeDaXueLieBiaoAdapter);
        zhuanYeDaXueLieBiaoAdapter.setOnItemClickListener(new ZhuanYeDaXueLieBiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ZhuanYeDaXueLieBiao.this, DaxuexiangqingActivity.class);
                intent.putExtra("cid", list.get(position).getCId());
                startActivity(intent);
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
        Api.getzhuanyedaxueliebiao(this, shengfen, nainfen, zhuanyeming, new Api.OnResponseListener() {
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
                                ZhuanYeDaXueLieBiaoMOdel model = gson.fromJson(contextjson1, ZhuanYeDaXueLieBiaoMOdel.class);
                                list.addAll(model.getData());
                                zhuanYeDaXueLieBiaoAdapter.notifyDataSetChanged();
                                geshu.setText("共" + list.size() + "所院校");
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(ZhuanYeDaXueLieBiao.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ZhuanYeDaXueLieBiao.this, Denglu2.class));
                            } else {
                                Toast.makeText(ZhuanYeDaXueLieBiao.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(ZhuanYeDaXueLieBiao.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(ZhuanYeDaXueLieBiao.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
