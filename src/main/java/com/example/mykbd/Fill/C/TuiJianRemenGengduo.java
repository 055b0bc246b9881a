/*
 * Shows one list that is not paged, fetched once in onCreate, and opens XuankeZhuanyeXiangQing
 * with the tapped row's major_id. liebiao attaches the adapter to the shared list before shuju
 * sends the request; the response is parsed on the UI thread and appended to that list.
 * getLayoutId and getType are protected hooks that pick the layout and the type string sent to the
 * API, so a subclass can reuse the whole flow with other values. A spinner covers the load, and
 * every response and failure path dismisses it.
 */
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

public class TuiJianRemenGengduo extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RecyclerView recyclerView1;
    /**
     * Appended to by each successful response and never cleared; shuju runs once per onCreate, so
     * the list holds one load.
     */
    private List<ReMenGengDuoModel.DataBean> list = new ArrayList<>();
    private TuiJianRemenGengduoAdapter tuiJianRemenGengduoAdapter;
    /**
     * Assigned only after shuju() has started the request, so the callbacks check it for null
     * before dismissing.
     */
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(getLayoutId());
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            // Replaces the flags set just above, leaving layout under the status bar with dark
            // status-bar icons.
            TuiJianRemenGengduo.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        // The spacer view takes the status bar's height so the header below it is not drawn under
        // the transparent bar.
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(TuiJianRemenGengduo.this));//创建一个对应布局设置
        //重新给layout 控件设备置参数
        zhuangtailanbeijing.setLayoutParams(layoutParams0);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);

        // The adapter must be attached before shuju() runs, because the response calls
        // notifyDataSetChanged on it.
        liebiao();
        // Offline, neither a request nor a spinner is started, and nothing in this class retries,
        // so the list stays empty.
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

    // The employment-prospects list (JiuYeQianJingGengDuo) is this screen with its own layout and type "2".
    protected int getLayoutId() {
        return R.layout.tuijianremengengduoview;
    }

    /**
     * Passed as the type argument of the request; this screen sends "1".
     */
    protected String getType() {
        return "1";
    }

    /**
     * Fetches the list for getType() and appends it on code "200"; "201" shows a login-expired
     * toast and opens Denglu2; other codes, parse errors and connection failures dismiss the
     * spinner and show a toast, leaving the list as it was.
     */
    private void shuju() {
        //type 1热门 2就业前景
        Api.getReMenOrJiuYeQianJing(this, Quanjubianliang.token, getType(),
                new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("msg", "contextjson1==" + contextjson1);
                                try {
                                    Gson gson = new Gson();
                                    // A body that fails to parse, or that has no code, throws into
                                    // the catch below.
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
                                        Toast.makeText(TuiJianRemenGengduo.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();

                                        startActivity(new Intent(TuiJianRemenGengduo.this, Denglu2.class));
                                    } else {
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(TuiJianRemenGengduo.this, "请求数据失败", Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    if (hud!=null){
                                        hud.dismiss();
                                    }
                                    Toast.makeText(TuiJianRemenGengduo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });


                    }
                }, new Api.onFailedListener() {
                    @Override
                    public void onFailed() {
                        // Posted to the UI thread like the success path, as it dismisses the
                        // dialog and shows a toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(TuiJianRemenGengduo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });

    }

    /**
     * Sets up the vertical list over the shared list field, with a click that opens
     * XuankeZhuanyeXiangQing with the row's major_id under the "id" extra.
     */
    private void liebiao() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Nested scrolling is turned off, so this RecyclerView does not take part in nested
        // scrolling with a scrolling parent.
        recyclerView1.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager);

        tuiJianRemenGengduoAdapter = new TuiJianRemenGengduoAdapter(this);
        tuiJianRemenGengduoAdapter.setList(list);
        recyclerView1.setAdapter(tuiJianRemenGengduoAdapter);
        tuiJianRemenGengduoAdapter.setOnItemClickListener(new TuiJianRemenGengduoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(TuiJianRemenGengduo.this, XuankeZhuanyeXiangQing.class);
                // The tapped row is looked up in list by the adapter position.
                intent.putExtra("id",list.get(position).getMajor_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the platform's status_bar_height dimension, in pixels, for the current device.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    protected void setStatusBarFullTransparent() {
        // API 21 and up get a fully transparent status bar with content laid out under it; API 19
        // and 20 can only use the translucent flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();
            //清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加可以更改状态栏背景色的标志
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor below only takes effect with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //如果想要实现某些特定页面实现字体颜色的黑白转换 , //添加View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR即可。
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
