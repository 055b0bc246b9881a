package com.example.mykbd.XinJieMian.WodeNewJieMian.LiuLanLiShiNew;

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
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.LiuLanLiShiNewAdapter;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ChanPinWeb;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.LiulanlishiNewModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/** My history: articles (type 1), videos (type 2) and products (type 3); a row opens it again. Pull down reloads page 1, pull up asks for the next page of 10. */
public class LiuLanLiShiNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private LiuLanLiShiNewAdapter adapter;
    private List<LiulanlishiNewModel.DataBeanX.DataBean> list = new ArrayList<>();
    private int yema = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_liulanlishinew);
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
        adapter = new LiuLanLiShiNewAdapter(this);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LiuLanLiShiNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (list.get(position).getType().equals("1")) {
                    Intent intent = new Intent(LiuLanLiShiNew.this, NewsWebView.class);
                    intent.putExtra("url", list.get(position).getNews_url());
                    intent.putExtra("id", list.get(position).getId());
                    intent.putExtra("type", "6");
                    startActivity(intent);
                } else if (list.get(position).getType().equals("2")) {
                    Intent intent = new Intent(LiuLanLiShiNew.this, HuiFangBoFangNew.class);
                    intent.putExtra("uid", list.get(position).getId());
                    startActivity(intent);
                } else if (list.get(position).getType().equals("3")) {
                    Intent intent = new Intent(LiuLanLiShiNew.this, ChanPinWeb.class);
                    intent.putExtra("url", list.get(position).getArticle_url() + "?id=" + list.get(position).getId() + "&tk=" + Quanjubianliang.token);
                    startActivity(intent);
                }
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
        Api.getliulanlishi(LiuLanLiShiNew.this, Quanjubianliang.token, "10", String.valueOf(yema), new Api.OnResponseListener() {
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
                                LiulanlishiNewModel model = gson.fromJson(contextjson, LiulanlishiNewModel.class);
                                if (model.getData().getData().size() > 0) {
                                    list.addAll(model.getData().getData());
                                    adapter.notifyDataSetChanged();
                                    yema++;
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(LiuLanLiShiNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(LiuLanLiShiNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(LiuLanLiShiNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(LiuLanLiShiNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(LiuLanLiShiNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
