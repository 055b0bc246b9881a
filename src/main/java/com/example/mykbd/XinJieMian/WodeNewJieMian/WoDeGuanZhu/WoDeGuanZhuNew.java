package com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeGuanZhu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.WoDeGuanZhuNewAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.Chat;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.example.mykbd.Mine.M.GuanZhuZhuanJiaModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/** My follows: the experts followed (favourites of type "4"); a row opens the expert, its button the chat. Pull down reloads page 1, pull up asks for the next page of 10. */
public class WoDeGuanZhuNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private WoDeGuanZhuNewAdapter adapter;
    private List<GuanZhuZhuanJiaModel.DataBeanX.DataBean> list = new ArrayList<>();
    private int yema = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_wodeguanzhunew);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WoDeGuanZhuNewAdapter(this);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WoDeGuanZhuNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(WoDeGuanZhuNew.this, ZhuanJiaXiangQiangNew.class);
                intent.putExtra("uid", list.get(position).getId());
                intent.putExtra("name", list.get(position).getExpert_name());
                startActivity(intent);
            }
        });
        adapter.setOnliaotianbutClickListener(new WoDeGuanZhuNewAdapter.OnliaotianbutClickListener() {
            @Override
            public void onliaotianbutClick(int position) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(list.get(position).getMember_id());
                chatInfo.setChatName(list.get(position).getExpert_name());
                Intent intent = new Intent(WoDeGuanZhuNew.this, Chat.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                yema = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                shuju();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                shuju();
            }
        });
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        Api.getshoucangshuju(WoDeGuanZhuNew.this, Quanjubianliang.token, "4", "10", String.valueOf(yema), new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                GuanZhuZhuanJiaModel model = gson.fromJson(contextjson, GuanZhuZhuanJiaModel.class);
                                if (model.getData().getData().size() > 0) {
                                    list.addAll(model.getData().getData());
                                    adapter.notifyDataSetChanged();
                                    yema++;
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(WoDeGuanZhuNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(WoDeGuanZhuNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(WoDeGuanZhuNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(WoDeGuanZhuNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(WoDeGuanZhuNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
