/*
 * Shows one live of the expert and pages through its viewers. onCreate fills the header from the
 * intent extras and attaches the adapter to the shared list. When the network is up it asks for
 * page num, and each load-more gesture asks again. getguanzhong sends id, limit 10 and page num to
 * /api/expert/live_member. On the UI thread it then appends a non-empty code-200 page to list,
 * notifies the adapter and moves num on. Pull-down refresh is switched off, so viewers are only
 * ever added and never reloaded.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ZhiBoXiangQingNewAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoXiangQingGuanZHongModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One live of the expert: its cover, title, date and viewer count from the extras, and below the
 * viewers of that live, ten a page through load-more.
 */
public class ZhiBoXiangQingNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private ImageView fengmian;
    private TextView title;
    private TextView riqi;
    private TextView renshu;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private ZhiBoXiangQingNewAdapter adapter;
    /**
     * Handed to the adapter once in onCreate. getguanzhong only appends to this same object, so
     * adapter.notifyDataSetChanged is enough to show new rows.
     */
    private List<ZhiBoXiangQingGuanZHongModel.DataBeanX.DataBean> list = new ArrayList<>();
    private String id;
    /**
     * The next page to ask for; it starts at 1 and moves on only after a page with rows arrives.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiboxiangqingnew);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        fengmian = (ImageView) findViewById(R.id.fengmian);
        title = (TextView) findViewById(R.id.title);
        riqi = (TextView) findViewById(R.id.riqi);
        renshu = (TextView) findViewById(R.id.renshu);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Only load-more stays active, so nothing in this screen ever clears list or resets num.
        refreshLayout.setEnableRefresh(false);

        Intent intent = getIntent();
        // The live id is sent with every viewer request; the header texts come from the same
        // intent and are shown as given.
        id = intent.getStringExtra("id");
        Glide.with(this).load(intent.getStringExtra("fengmian")).into(fengmian);
        title.setText(intent.getStringExtra("title"));
        riqi.setText(intent.getStringExtra("riqi"));
        renshu.setText("观看人数：" + intent.getStringExtra("renshu"));
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZhiBoXiangQingNewAdapter(this);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        // With no network the first page is not requested, and the list stays empty until a
        // load-more gesture finds the network up.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            getguanzhong();
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(ZhiBoXiangQingNew.this)) {
                    IsInternet.checkNetwork(ZhiBoXiangQingNew.this);
                    // The load-more spinner must be stopped here because no request is made that
                    // would stop it.
                    refreshLayout.finishLoadMore();
                } else {
                    getguanzhong();
                }
            }
        });
    }

    /**
     * 获取观众列表
     */
    private void getguanzhong() {
        Map<String, String> canshu = new HashMap<>();
        canshu.put("id", id);
        canshu.put("limit", "10");
        canshu.put("page", String.valueOf(num));
        Map<String, String> token = new HashMap<>();
        token.put("token", Quanjubianliang.token);
        Api.huoqushuju(this, 0, canshu, token, "/api/expert/live_member", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                // The answer arrives through a callback, and the views and the list are changed
                // inside it, so the work moves to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson);
                        Gson gson = new Gson();
                        // Stopped before parsing so the spinner ends even when the answer is bad
                        // or empty.
                        refreshLayout.finishLoadMore();
                        try {
                            // The answer is parsed twice: first as BaseModel to check the code,
                            // then as the full model for the rows. Any other code is ignored and
                            // no message is shown.
                            if (gson.fromJson(contextjson, BaseModel.class).getCode().equals("200")) {
                                ZhiBoXiangQingGuanZHongModel model = gson.fromJson(contextjson, ZhiBoXiangQingGuanZHongModel.class);
                                // An empty page leaves num unchanged. For example, after pages 1
                                // and 2 are filled num is 3; if page 3 comes back empty, the next
                                // pull asks for page 3 again.
                                if (model.getData().getData().size() != 0) {
                                    list.addAll(model.getData().getData());
                                    adapter.notifyDataSetChanged();
                                    num++;
                                }
                            }
                        } catch (Exception e) {
                            // Catches parse errors and null data fields alike, so a malformed
                            // answer shows a toast instead of throwing.
                            Toast.makeText(ZhiBoXiangQingNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        // On failure the spinner stops and num stays, so the next pull asks for
                        // the same page.
                        refreshLayout.finishLoadMore();
                        Toast.makeText(ZhiBoXiangQingNew.this, "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
