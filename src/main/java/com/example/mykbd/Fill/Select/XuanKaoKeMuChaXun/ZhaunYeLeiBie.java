/*
 * Shows the majors in one category. The category id and name come from the launching intent, and
 * the name goes into the title. A vertical list is then set up and the majors are requested from
 * the server with the global token and that id. The JSON reply is parsed on the UI thread: code
 * "200" adds the majors and a count line, "201" opens the login screen, and anything else shows a
 * toast. Tapping a row opens the major detail screen for that row's zyid.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.ZhaunYeLeiBieAdapter;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.ZhuanYeLeiBieModel;
import com.example.mykbd.Fill.C.Xuanke.XuankeZhuanyeXiangQing;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class ZhaunYeLeiBie extends AppCompatActivity {

    private ImageView fanhuibut;//返回键

    //状态栏透明
    private View zhuangtailanbeijing;

    private RecyclerView recyclerView;//回显数据布局
    private ZhaunYeLeiBieAdapter zhaunYeLeiBieAdapter;//回显数据适配器
    /**
     * Filled only by the "200" branch of shuju through addAll, so entries are appended, never
     * replaced. Row clicks index straight into this list.
     */
    private List<ZhuanYeLeiBieModel.DataBean.MajorBean> liebiaolist = new ArrayList<>();//回显数据集合

    private KProgressHUD hud;//加载对话框
    private TextView zhuanyeshu,biantiname;//共个专业+大类的名字
    /**
     * Read from intent extras and null if the caller left them out. id is sent as the request
     * parameter and zyname only fills the title.
     */
    private String id,zyname;//大类的id和名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.zhaunyeleibieview);

        //把系统状态栏变透明
        setStatusBarFullTransparent();

        // setSystemUiVisibility replaces the whole flag set, so on API 23 and above this drops the
        // LAYOUT_STABLE flag set just before. It keeps fullscreen layout and adds dark status bar
        // icons for a light background.
        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        //控制条动态变化高
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Content is laid out behind the transparent status bar, so this spacer is sized to the
        // bar's height to push the rest of the layout below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(layoutParams);

        zhuanyeshu = findViewById(R.id.zhuanyeshu);
        biantiname = findViewById(R.id.biantiname);

        //获取大类的id
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        zyname = intent.getStringExtra("zyname");
        biantiname.setText(zyname);

        //查找控件id
        recyclerView = findViewById(R.id.recyclerView);
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run after recyclerView is looked up, since liebiao uses it and also starts the
        // network request.
        liebiao();
    }

    private void liebiao() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        zhaunYeLeiBieAdapter = new ZhaunYeLeiBieAdapter(this);
        zhaunYeLeiBieAdapter.setList(liebiaolist);
        recyclerView.setAdapter(zhaunYeLeiBieAdapter);

        //这段是RecyclerView的点击事件
        zhaunYeLeiBieAdapter.setOnItemClickListener(new ZhaunYeLeiBieAdapter.OnItemClickListener(){
            @Override
            public void onClick(int id) {
                Intent intent = new Intent(ZhaunYeLeiBie.this,XuankeZhuanyeXiangQing.class);
                intent.putExtra("id",liebiaolist.get(id).getZyid());
                startActivity(intent);
            }
        });

        //请求数据
        shuju();
    }

    /**
     * Shows a non-cancellable spinner before the request. Every branch of both callbacks dismisses
     * it, so the screen is never left blocked.
     */
    private void shuju() {
        Log.i("msg","id"+id);
        //启动加载对话框
        hud = KProgressHUD.create(ZhaunYeLeiBie.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.getzhuanyeleibie(this, Quanjubianliang.token, id, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                // The response is handled inside runOnUiThread so views, the adapter and toasts
                // are only touched on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);
                        try{
                            Gson gson = new Gson();
                            // The reply is parsed twice: first as the generic model just to read
                            // code, and only on "200" as the full category model.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // A missing code makes this equals call throw. That exception, like
                            // malformed JSON, falls into the catch below.
                            if(baseModel.getCode().equals("200")){
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                ZhuanYeLeiBieModel majorDa = gson.fromJson(contextjson1, ZhuanYeLeiBieModel.class);
                                liebiaolist.addAll(majorDa.getData().getMajor());
                                zhaunYeLeiBieAdapter.notifyDataSetChanged();//刷新适配器
                                // The count is the list's total size after appending. For example,
                                // 12 majors from one reply shows "共12个专业".
                                zhuanyeshu.setText("共"+liebiaolist.size()+"个专业");
                            }else if(baseModel.getCode().equals("201")){
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhaunYeLeiBie.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Opens login without finishing this activity, so it stays on the
                                // back stack.
                                startActivity(new Intent(ZhaunYeLeiBie.this, Denglu2.class));
                            }else{
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhaunYeLeiBie.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // Catches any failure while parsing or binding the reply, so bad data
                            // shows a retry toast instead of crashing.
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(ZhaunYeLeiBie.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // Called when the server cannot be reached. It follows the same main-thread
                // pattern, dismisses the spinner and leaves the list empty.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(ZhaunYeLeiBie.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //获取系统状态烂高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimension by name at run time, so the height
        // matches the device.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    //把系统状态栏变透明
    protected void setStatusBarFullTransparent() {
        // On Lollipop and above, translucency is cleared and the window draws the bar background
        // itself with a fully transparent color.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // KitKat has no setStatusBarColor, so the system translucent status flag is the
            // closest option. Older versions are left unchanged.
            getWindow().addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }
    }

}
