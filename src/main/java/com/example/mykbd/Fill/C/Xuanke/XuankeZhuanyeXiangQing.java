/*
 * Shows one major's details and lets the user collect or uncollect it. onCreate sets up a
 * transparent status bar with a spacer view of the bar's height and wires the views, then loads
 * the detail if a network is present. shuju fills the texts, records the collected state and gives
 * the single major to the adapter, while shoucang toggles that state on the server. The field
 * collection is shared by both paths and is drawn only by xin, which is the one place the button
 * icon changes.
 */
package com.example.mykbd.Fill.C.Xuanke;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.ZhuanYeGaiKuangAdapter;
import com.example.mykbd.Fill.C.Xuanke.Model.ZhuanYeXiangQingModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业详情 of the major in extra "id": its name and facts, the overview (ZhuanYeGaiKuangAdapter) and
 * the collect button (Api.shoucang type "6").
 */
public class XuankeZhuanyeXiangQing extends XuanKeBaseActivity {
    /**
     * Spacer sized in onCreate to the status bar height, so content laid out under the transparent
     * bar starts below it.
     */
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private ImageView shoucangbut;//收藏
    private TextView biaoti, xuezhi, xuewei, nannvbili, wenlibili;
    private RecyclerView recyclerView;
    private ZhuanYeGaiKuangAdapter zhuanYeGaiKuangAdapter;
    private List<ZhuanYeXiangQingModel.DataBean.MajorBean> list = new ArrayList<>();
    /**
     * xin treats any value other than 1, including a server value such as 0, as not collected.
     */
    private int collection = -1;//1 已收藏，-1 未收藏
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_xuankezhuanyexiangqing);
        // This must run before the next line: on API 23 and above that call replaces the flags set
        // here with fullscreen layout plus dark status-bar icons.
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this)));
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        biaoti = findViewById(R.id.biaoti);
        xuezhi = findViewById(R.id.xuezhi);
        xuewei = findViewById(R.id.xuewei);
        nannvbili = findViewById(R.id.nannvbili);
        wenlibili = findViewById(R.id.wenlibili);
        shoucangbut = findViewById(R.id.shoucangbut);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        zhuanYeGaiKuangAdapter = new ZhuanYeGaiKuangAdapter(this);
        // The adapter keeps this same list, so adding to it and calling notifyDataSetChanged in
        // shuju is enough to show the major.
        zhuanYeGaiKuangAdapter.setList(list);
        recyclerView.setAdapter(zhuanYeGaiKuangAdapter);

        id = getIntent().getStringExtra("id");
        shoucangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoucang();
            }
        });
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        xianshiJiazai();
        Api.getzhuanyexiangqing(this, Quanjubianliang.token, id, huiying(new Chenggong() {
            @Override
            public void chenggong(Gson gson, String contextjson1) {
                ZhuanYeXiangQingModel model = gson.fromJson(contextjson1, ZhuanYeXiangQingModel.class);
                ZhuanYeXiangQingModel.DataBean.MajorBean major = model.getData().getMajor();
                biaoti.setText(major.getZyname());
                xuezhi.setText("学制：" + major.getYears());
                xuewei.setText("授予学位：" + major.getAcademic());
                nannvbili.setText("男女比例：" + major.getSex_proportion());
                wenlibili.setText("文理比例：" + major.getType_proportion());
                // The server's state is taken as it is; later changes come only from the local
                // toggle in shoucang.
                collection = model.getData().getCollection();
                xin();
                // The overview list holds just this one major; shuju runs once per onCreate, so
                // the major is not added twice.
                list.add(major);
                zhuanYeGaiKuangAdapter.notifyDataSetChanged();
            }
        }), shibai());
    }

    //收藏或取消收藏
    private void shoucang() {
        // Type "6" is sent with the major id. The reply is read only for its status code, so the
        // new state is computed locally instead of being read back.
        Api.shoucang(this, Quanjubianliang.token, "6", id, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The result touches views, so it is posted to the UI thread whichever thread
                // delivers the response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseModel baseModel = new Gson().fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // Flips between the two states: 1 becomes -1, and -1 (or any other
                                // value) becomes 1. For example, an uncollected major shows
                                // yishoucang after one successful tap.
                                collection = collection == 1 ? -1 : 1;
                                xin();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(XuankeZhuanyeXiangQing.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // The login screen opens on top; this activity stays in the stack
                                // and the collected state is unchanged.
                                startActivity(new Intent(XuankeZhuanyeXiangQing.this, Denglu2.class));
                            } else {
                                Toast.makeText(XuankeZhuanyeXiangQing.this, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Also reached when Gson cannot parse the reply or the reply has no
                            // code.
                            Toast.makeText(XuankeZhuanyeXiangQing.this, "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(XuankeZhuanyeXiangQing.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * The only place the collect icon is set, so call it after every change to collection.
     */
    private void xin() {
        shoucangbut.setImageResource(collection == 1 ? R.mipmap.yishoucang : R.mipmap.weiguanzhu);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Lets the window draw the status bar background itself, made transparent, and lays content
     * out under it. Below Lollipop nothing changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
