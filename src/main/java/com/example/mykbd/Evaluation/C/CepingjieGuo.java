/*
 * An activity that shows the results of an evaluation. It takes the comma-joined answer string
 * passed in as the "daan" extra and, when a network is available, sends it with the global token
 * to Api.getcepingjieguo. On a "200" reply it parses the JSON into Jieguomodel and fills two
 * lists. The figure list drives the radar chart and the character list drives the analysis
 * RecyclerView; the first three character names also form the title. A progress HUD appears before
 * the request and is dismissed on every reply path, and the status bar is made transparent with a
 * spacer view sized to the bar's height.
 */
package com.example.mykbd.Evaluation.C;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.example.mykbd.Evaluation.Adapter.JieguoLiebiaoAdapter;
import com.example.mykbd.Evaluation.M.Jieguomodel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class CepingjieGuo extends AppCompatActivity {
    /**
     * Figure entries from the result. They are appended once on a successful reply and read by
     * leidatu, so leidatu must run after the fill.
     */
    private List<Jieguomodel.DataBean.FigureBean> list = new ArrayList<>();
    /**
     * Character entries from the result. They feed the title and the list adapter and are filled
     * before fenxiliebiao runs.
     */
    private List<Jieguomodel.DataBean.CharacterBean> list2 = new ArrayList<>();
    private RadarView radarView;
    private RecyclerView recyclerView;
    private JieguoLiebiaoAdapter jieguoLiebiaoAdapter;

    /**
     * Created in jieguo. Each callback checks it for null before dismissing it.
     */
    private KProgressHUD hud;//图标加载动画
    private TextView biaoti;//标题

    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        // 加载主页面的布局文件
        setContentView(R.layout.cepingjieguoview);
        // setStatusBarFullTransparent sets LAYOUT_FULLSCREEN and LAYOUT_STABLE, but
        // setSystemUiVisibility replaces the whole flag set. On API 23 and later the block below
        // therefore leaves only LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR.
        setStatusBarFullTransparent();// 实现状态栏透明

        //布局延伸到状态栏，状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        // Content is drawn under the transparent status bar, so this spacer takes the bar's exact
        // height and pushes the rest of the layout below it.
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // 控件宽度占满，高度设成手机状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        radarView  = (RadarView) findViewById(R.id.radarView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        biaoti = findViewById(R.id.biaoti);
        fanhuibut = findViewById(R.id.fanhuibut);//返回按钮

        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Dati sends this as comma-separated answer values. It is null if the extra is absent and
        // is passed on unchanged.
        String daan = getIntent().getStringExtra("daan");
        Log.i("msg", "daan==" + daan);

        // Without a network only checkNetwork runs. No request is made and no HUD is shown, so the
        // chart and list stay empty.
        if (!IsInternet.isNetworkAvalible(CepingjieGuo.this)) {//判断是否有网络
            IsInternet.checkNetwork(CepingjieGuo.this);
        } else {
            //查询分析结果
            jieguo(daan);
        }

    }

    /**
     * 设置雷达图的分数
     *
     */
    private void leidatu() {
        List<RadarData> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each figure becomes one radar axis labelled by its letter, with the score scaled by
            // ten, so a score of 7 is plotted as 70.0.
            dataList.add(new RadarData(list.get(i).getLetter(), list.get(i).getScore() * 10.0));
        }
        radarView.setDataList(dataList);
    }

    /**
     * 设置分析列表
     *
     */
    private void fenxiliebiao() {
        //布局管理类
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置垂直排列
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置布局管理
        recyclerView.setLayoutManager(layoutManager);
        // A fresh adapter is built on each call. fenxiliebiao runs only after a successful reply.
        jieguoLiebiaoAdapter = new JieguoLiebiaoAdapter(this);
        jieguoLiebiaoAdapter.setList(list2);
        recyclerView.setAdapter(jieguoLiebiaoAdapter);
    }

    /**
     * 查询分析
     */
    private void jieguo(String daan) {

        // The HUD cannot be cancelled with back, so only the reply or failure callbacks below
        // remove it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)//设置进度条样式
                .setCancellable(false)//是否可以按返回键取消
                .setAnimationSpeed(2)//旋转速度
                .setDimAmount(0.5f)//亮度
                .show();
        // The "2" literal is the same grade value Dati passes when it fetches the questions.
        Api.getcepingjieguo(this, Quanjubianliang.token,"2",daan, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The response may arrive off the main thread. The view updates are posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // The reply is parsed twice: first as BaseModel to read the code, then
                            // as Jieguomodel for the data. The code is compared as the string
                            // "200"; a null code throws and lands in the catch.
                            BaseModel msgbase = gson.fromJson(contextjson1, BaseModel.class);//获取返回的code
                            if (msgbase.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                //测评结果对象
                                Jieguomodel holderinfoVip33 = gson.fromJson(contextjson1, Jieguomodel.class);
                                list.addAll(holderinfoVip33.getData().getFigure());
                                list2.addAll(holderinfoVip33.getData().getCharacter());
                                StringBuffer verallbu = new StringBuffer();
                                // The title joins the first three character names with no
                                // separator, so names "A", "B", "C" give "ABC". Fewer than three
                                // entries throws IndexOutOfBoundsException, which the catch turns
                                // into the error toast.
                                for (int i = 0; i < 3; i++) {
                                    verallbu.append(list2.get(i).getName());
                                }
                                biaoti.setText(verallbu.toString());
                                leidatu();//雷达图
                                fenxiliebiao();//分析列表
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(CepingjieGuo.this, "请求数据列表失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(CepingjieGuo.this, "请求专家列表异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(CepingjieGuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
    }

    /**
     * 获取状态栏的高度
     * * @param context * @return */
    public static int getStatusBarHeight(Context context) {
        // The id of the platform's "status_bar_height" dimension is looked up by name and then
        // resolved to pixels for this device.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    // 设置状态全栏透明
    protected void setStatusBarFullTransparent() {
        // On API 21 and later the translucent flag is cleared and the window draws its own
        // transparent bar background. On API 19–20 it falls back to the translucent flag; below 19
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
