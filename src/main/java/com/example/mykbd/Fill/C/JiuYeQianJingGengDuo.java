package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.TuiJianRemenGengduoAdapter;
import com.example.mykbd.Fill.C.Xuanke.XuankeZhuanyeXiangQing;
import com.example.mykbd.Fill.M.ReMenGengDuoModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * The employment-prospects list in full: TuiJianRemenGengduo with type "2".
 */
public class JiuYeQianJingGengDuo extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RecyclerView recyclerView1;
    private List<ReMenGengDuoModel.DataBean> list = new ArrayList<>();
    private TuiJianRemenGengduoAdapter tuiJianRemenGengduoAdapter;
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_jiuyeqianjinggengduo);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            JiuYeQianJingGengDuo.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        zhuangtailanbeijing = (View) findViewById(R.id.zhuangtailanbeijing);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(JiuYeQianJingGengDuo.this));//创建一个对应布局设置
        //重新给layout 控件设备置参数
        zhuangtailanbeijing.setLayoutParams(layoutParams0);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);

        liebiao();
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            shuju();
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    private void shuju() {
        //type 1热门 2就业前景
        Api.getReMenOrJiuYeQianJing(this, Quanjubianliang.token, "2",
                new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("msg", "contextjson1==" + contextjson1);
                                try {
                                    Gson gson = new Gson();
                                    BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                                    if (baseModel.getCode().equals("200")) {
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        ReMenGengDuoModel reMenGengDuoModel = gson.fromJson(contextjson1, ReMenGengDuoModel.class);
                                        list.addAll(reMenGengDuoModel.getData());
                                        tuiJianRemenGengduoAdapter.notifyDataSetChanged();

                                    } else if (baseModel.getCode().equals("201")) {
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(JiuYeQianJingGengDuo.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();

                                        startActivity(new Intent(JiuYeQianJingGengDuo.this, Denglu2.class));
                                    } else {
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(JiuYeQianJingGengDuo.this, "请求数据失败", Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    if (hud!=null){
                                        hud.dismiss();
                                    }
                                    Toast.makeText(JiuYeQianJingGengDuo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();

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
                                if (hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(JiuYeQianJingGengDuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });

    }

    private void liebiao() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView1.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager);

        tuiJianRemenGengduoAdapter = new TuiJianRemenGengduoAdapter(this);
        tuiJianRemenGengduoAdapter.setList(list);
        recyclerView1.setAdapter(tuiJianRemenGengduoAdapter);
        tuiJianRemenGengduoAdapter.setOnItemClickListener(new TuiJianRemenGengduoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(JiuYeQianJingGengDuo.this, XuankeZhuanyeXiangQing.class);
                intent.putExtra("id",list.get(position).getMajor_id());
                startActivity(intent);
            }
        });
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();
            //清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加可以更改状态栏背景色的标志
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //如果想要实现某些特定页面实现字体颜色的黑白转换 , //添加View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR即可。
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
