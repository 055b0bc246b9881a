/*
 * Shows a paged, pull-to-refresh list fetched from Api.wodeyuanxiao and opens a detail screen when
 * a row is tapped. The activity owns one list that the adapter renders directly, plus a page
 * counter num; wodeyuanxiaoshuju appends page num (ten rows per page) and advances num only when
 * that page is non-empty. onResume and a pull-down refresh clear the list and restart from page 1,
 * while pull-up asks for the next page. liebiao must run before any fetch, because the refresh
 * handlers and the response callback call notifyDataSetChanged on the adapter it creates.
 */
package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.WodeyuanxiaoAdapter;
import com.example.mykbd.Fill.M.WodeyuanxiaoModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Wodeyuanxiao extends AppCompatActivity {
    private RelativeLayout biaotilan;
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private WodeyuanxiaoAdapter wodeyuanxiaoAdapter;
    /**
     * Shared with the adapter through setList, so adding to or clearing this list changes what the
     * RecyclerView shows after notifyDataSetChanged.
     */
    private List<WodeyuanxiaoModel.DataBean> list=new ArrayList<>();
    private RefreshLayout refreshLayout;
    /**
     * Next page number to request, starting at 1; only the success branch with a non-empty page
     * raises it.
     */
    private int num=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.wodeyuanxiaoview);
        //设置状态栏黑色文字
        if (Build.VERSION.SDK_INT >= 23) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why the title bar
            // gets a top margin below; LIGHT_STATUS_BAR makes the status bar icons dark on API 23
            // and up.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        biaotilan=findViewById(R.id.biaotilan);
        fanhuibut=findViewById(R.id.fanhuibut);
        recyclerView=findViewById(R.id.recyclerView);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 设置标题栏距顶部的边距为状态栏高度
         */
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) biaotilan.getLayoutParams(); //取控件当前的布局参数
        // The cast assumes the title bar's parent is a LinearLayout; a top margin equal to the
        // status bar height keeps the title out from under the bar.
        linearParams.setMargins(0, getStatusBarHeight(this), 0, 0);// 左上右下
        biaotilan.setLayoutParams(linearParams);

        // Runs before the listeners are set and before onResume, so the adapter exists by the
        // first fetch.
        liebiao();
        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setHeaderHeight(45);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!IsInternet.isNetworkAvalible(Wodeyuanxiao.this)){
                    IsInternet.checkNetwork(Wodeyuanxiao.this);
                    refreshLayout.finishRefresh(); //停止刷新

                }else {
                    // Resetting to page 1 and emptying the list before fetching makes the fresh
                    // first page replace the old rows instead of following them.
                    num = 1;
                    list.clear();
                    wodeyuanxiaoAdapter.notifyDataSetChanged();
                    wodeyuanxiaoshuju();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!IsInternet.isNetworkAvalible(Wodeyuanxiao.this)){
                    IsInternet.checkNetwork(Wodeyuanxiao.this);
                    refreshLayout.finishLoadMore(); //停止加载
                }else {
                    wodeyuanxiaoshuju();
                }

            }
        });


    }

    /**
     * Requests page num with page size "10" using the global token, and handles the reply on the
     * UI thread. For example, from num=1 a reply with 10 rows makes the list 10 long and num 2, so
     * the next pull-up asks for page "2"; an empty page leaves num unchanged, so a later pull-up
     * asks for the same page again.
     */
    private void wodeyuanxiaoshuju() {
        Log.i("msg","num"+num);
        String yema = String.valueOf(num);
        Log.i("msg","yema"+yema);
        Api.wodeyuanxiao(this,Quanjubianliang.token,yema,"10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);

                        try{
                            Gson gs=new Gson();
                            // Parsed first only for the status code; the full model is parsed from
                            // the same string only on "200". A parse failure or a null code throws
                            // and lands in the catch below.
                            BaseModel basex=gs.fromJson(contextjson1,BaseModel.class);

                            if(basex.getCode().equals("200")){
                                // Every branch stops both indicators, because this one method
                                // serves both refresh and load-more.
                                refreshLayout.finishRefresh(); //停止刷新
                                refreshLayout.finishLoadMore(); //停止加载
                                WodeyuanxiaoModel bean=gs.fromJson(contextjson1,WodeyuanxiaoModel.class);
                                if(bean.getData().size()==0){
                                    wodeyuanxiaoAdapter.notifyDataSetChanged();
                                    num=num;
                                }else{
                                    list.addAll(bean.getData());
                                    wodeyuanxiaoAdapter.notifyDataSetChanged();
                                    num=num+1;
                                }
                            }else if (basex.getCode().equals("201")){
                                refreshLayout.finishRefresh(); //停止刷新
                                refreshLayout.finishLoadMore(); //停止加载
                                Toast.makeText(Wodeyuanxiao.this,"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                // Code "201" opens the login screen without finishing this
                                // activity, so coming back runs onResume and a fresh load.
                                startActivity(new Intent(Wodeyuanxiao.this,Denglu2.class));
                            }else{
                                refreshLayout.finishRefresh(); //停止刷新
                                refreshLayout.finishLoadMore(); //停止加载
                                Toast.makeText(Wodeyuanxiao.this,"请求数据失败",Toast.LENGTH_SHORT).show();
                            }
                        }catch(Exception e){
                            refreshLayout.finishRefresh(); //停止刷新
                            refreshLayout.finishLoadMore(); //停止加载
                            Toast.makeText(Wodeyuanxiao.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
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
                        refreshLayout.finishRefresh(); //停止刷新
                        refreshLayout.finishLoadMore(); //停止加载
                        Toast.makeText(Wodeyuanxiao.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void liebiao() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        wodeyuanxiaoAdapter=new WodeyuanxiaoAdapter(this);
        wodeyuanxiaoAdapter.setList(list);
        recyclerView.setAdapter(wodeyuanxiaoAdapter);

        wodeyuanxiaoAdapter.setOnItemClickListener(new WodeyuanxiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent jxiangqingintent=new Intent(Wodeyuanxiao.this,DaxuexiangqingActivity.class);
                // The row's university CId travels to the detail screen as the "cid" extra.
                jxiangqingintent.putExtra("cid",list.get(position).getUniversity().getCId());
                startActivity(jxiangqingintent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("msg","回来了1");
        // Without network only the check message is shown, and the current list stays as it is.
        if(!IsInternet.isNetworkAvalible(Wodeyuanxiao.this)){
            IsInternet.checkNetwork(Wodeyuanxiao.this);

        }else {
            // Reloads from page 1 every time the activity comes to the front, including right
            // after onCreate and after returning from the detail or login screen.
            list.clear();
            wodeyuanxiaoAdapter.notifyDataSetChanged();
            num = 1;
            wodeyuanxiaoshuju();
        }

    }

    /**
     * Looks up the platform dimension "status_bar_height" by name and returns it in pixels.
     */
    public static int getStatusBarHeight(Context context)
    {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen","android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


}
