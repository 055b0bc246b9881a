/*
 * Shows the batch entries for the current fill-in in a two-column grid and returns the one the
 * user picks. onCreate sets up the transparent status bar and builds the adapter over the shared
 * list field. If the network is up, it then reads city, score and subject from Quanjubianliang and
 * requests the batches. The response fills that same list and refreshes the adapter. Item taps
 * move the single selection, and the confirm button returns the selected name with RESULT_OK.
 */
package com.example.mykbd.Fill.C.PiCiXian;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.PiCiXian.Adapter.XuanPiCiAdapter;
import com.example.mykbd.Fill.C.PiCiXian.Model.XuanPiCiModel;
import com.example.mykbd.Fill.M.TianBaoPiCiModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class XuanPiCi extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private Button quedingbut;
    /**
     * Shared by reference with the adapter, the response handler that appends to it, and the click
     * handlers that change the selection flags.
     */
    private List<XuanPiCiModel> list=new ArrayList<>();
    private String chengshi;
    private String fenshu;
    private String kemu;
    private KProgressHUD hud;
    private XuanPiCiAdapter xuanPiCiAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.xuanpiciview);
        //全局状态栏透明
        setStatusBarFullTransparent();
        //设置状态栏黑色字体
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            // setSystemUiVisibility replaces all flags, so this overrides the value set in
            // setStatusBarFullTransparent. It keeps layout-fullscreen and adds dark status bar
            // icons, but drops LAYOUT_STABLE.
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
        }
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        fanhuibut=(ImageView)findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The layout draws under the transparent status bar, so this spacer view is sized to the
        // bar's height to push the content below it.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(layoutParams);
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        quedingbut=(Button)findViewById(R.id.quedingbut);
        //适配器
        liebiao();
        //网络获取
        if(!IsInternet.isNetworkAvalible(XuanPiCi.this)){
            // Without a connection, no request is made and the grid stays empty.
            IsInternet.checkNetwork(XuanPiCi.this);
        }else{
            // Each empty global is sent as "-1" instead. For example, an empty tianbaocity with a
            // score of "550" sends chengshi "-1" and fenshu "550".
            if(Quanjubianliang.tianbaocity.equals("")){
                chengshi="-1";
            }else{
                chengshi=Quanjubianliang.tianbaocity;
            }
            if(Quanjubianliang.fenshuxiantianbaofenshu.equals("")){
                fenshu="-1";
            }else{
                fenshu=Quanjubianliang.fenshuxiantianbaofenshu;
            }
            if(Quanjubianliang.fenshuxiantianbaoxuanke.equals("")){
                kemu="-1";
            }else{
                kemu=Quanjubianliang.fenshuxiantianbaoxuanke;
            }
            // liebiao has already created the adapter, which the response handler needs for
            // notifyDataSetChanged.
            picishuju();
        }
        quedingbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every entry and keeps the last name whose xuanzhong is 0, so the result is
                // an empty string when nothing is marked. Entries built with a status other than
                // -1 or 1 start with xuanzhong 0 and are also counted.
                String xuanzhongzhi="";
                for (int i=0;i<list.size();i++){
                    if(list.get(i).getXuanzhong()==0){
                        //被选中的
                        xuanzhongzhi=list.get(i).getName();
                    }
                }
                Log.i("msg","xuanzhongzhi=="+xuanzhongzhi);
                Intent intent=new Intent();
                intent.putExtra("picizhi",xuanzhongzhi);
                // The caller receives the chosen batch name under the key "picizhi" with
                // RESULT_OK, even when the name is empty.
                XuanPiCi.this.setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * 批次数据
     */
    private void picishuju() {
        // The user cannot cancel the progress dialog, so every branch of both callbacks below
        // dismisses it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Log.i("msg","chengshi"+chengshi);
        Log.i("msg","fenshu"+fenshu);
        Log.i("msg","kemu"+kemu);
        Api.gettianbaopici(XuanPiCi.this, Quanjubianliang.token, chengshi, fenshu, kemu, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                // The handling is posted to the main thread because it touches the progress
                // dialog, Toasts and the adapter.
                XuanPiCi.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);
                        try {
                            Gson gson = new Gson();
                            // BaseModel is read only for the code, and on success the same JSON is
                            // parsed again as TianBaoPiCiModel. A malformed body or a missing code
                            // throws and ends in the catch below.
                            final BaseModel model = gson.fromJson(contextjson1, BaseModel.class);
                            if (model.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                final TianBaoPiCiModel pici= gson.fromJson(contextjson1, TianBaoPiCiModel.class);
                                // This local list shadows the field and only records the status-1
                                // batches seen so far. It decides which batch starts selected,
                                // while the results go to XuanPiCi.this.list.
                                List<Integer> list=new ArrayList<>();

                                for (int i=0;i<pici.getData().getBatch().size();i++){
                                    int xuanzhong=0;
                                    int zhuangtai=0;
                                    //是否需要显示
                                    if(pici.getData().getBatch().get(i).getStatus()==-1){
                                        zhuangtai=-1;
                                        xuanzhong=2;
                                    }else if(pici.getData().getBatch().get(i).getStatus()==1){
                                        list.add(pici.getData().getBatch().get(i).getStatus());
                                        zhuangtai=1;
                                        xuanzhong=0;
                                    }
                                    //判断哪个被选中
                                    for (int j=0;j<list.size()&&zhuangtai==1;j++){
                                        Log.i("msg", "cunweiyidelist.get(j)" + list.get(j));
                                        if (j==0){
                                            xuanzhong=0;
                                        }else{
                                            xuanzhong=1;
                                        }
                                    }
                                    XuanPiCiModel xuanPiCiModel=new XuanPiCiModel(pici.getData().getBatch().get(i).getBatch(),zhuangtai,xuanzhong);
                                    // Entries are appended to whatever the field already holds,
                                    // because the list is not cleared first.
                                    XuanPiCi.this.list.add(xuanPiCiModel);
                                }
                                xuanPiCiAdapter.notifyDataSetChanged();
                            }else if(model.getCode().equals("201")){
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(XuanPiCi.this,"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                XuanPiCi.this.startActivity(new Intent(XuanPiCi.this,Denglu2.class));
                            }else{
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(XuanPiCi.this,"请求数据失败",Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(XuanPiCi.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                XuanPiCi.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(XuanPiCi.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void liebiao(){
        //创建布局管理器
        GridLayoutManager layoutManager=new GridLayoutManager(XuanPiCi.this,2);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid does not pass nested scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        xuanPiCiAdapter=new XuanPiCiAdapter(XuanPiCi.this);
        // The adapter holds this same list object, so edits made here only need
        // notifyDataSetChanged to show.
        xuanPiCiAdapter.setList(list);
        recyclerView.setAdapter(xuanPiCiAdapter);
        xuanPiCiAdapter.setOnItemClickListener(new XuanPiCiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a zhuangtai -1 entry shows a Toast and returns on the first pass without
                // changing anything. Otherwise the tapped entry gets xuanzhong 0 and every other
                // entry gets 1. That includes disabled entries, which still draw grey because the
                // adapter checks zhuangtai first.
                for (int j=0;j<list.size();j++){
                    if (list.get(position).getZhuangtai()==-1){
                        //本批次不可选 不操作
                        Toast.makeText(XuanPiCi.this,"本批次不可选",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(position==j){
                        list.get(position).setXuanzhong(0);
                    }else{
                        list.get(j).setXuanzhong(1);
                    }
                }
                xuanPiCiAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimension by name. If the platform lacks
        // it, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    protected void setStatusBarFullTransparent() {
        // From API 21, the window draws a transparent status bar background and the layout extends
        // under it. On API 19 and 20, the bar is only made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
