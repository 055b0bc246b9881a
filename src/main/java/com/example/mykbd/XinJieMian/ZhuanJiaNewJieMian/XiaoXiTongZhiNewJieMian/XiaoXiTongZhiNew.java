/*
 * Pages through like notices in pages of ten, with both pull-down refresh and pull-up paging.
 * onCreate wires the adapter and listeners, and, if online, shows a spinner and loads page 1
 * through tongzhishuju. Every later load goes through tongzhishuju as well. The shared state is
 * num, the next page to request, and tongzhilist, the list the adapter draws; a refresh resets
 * both before asking again. Tapping a row starts HuiFangBoFangNew with that row's video_id as its
 * uid.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.XiaoXiTongZhiNewJieMian;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.Fenye;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.ShouDaoDianZanAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ShouDaoDianZanModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices: the likes others gave to my comments and to my videos, ten a page, newest first. A row
 * opens the replay it is about.
 */
public class XiaoXiTongZhiNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private RecyclerView tongzhiliebiao;
    private RefreshLayout refreshLayout;
    private RelativeLayout tishibuju;
    private ShouDaoDianZanAdapter shouDaoDianZanAdapter;
    /**
     * The same list object the adapter holds. A refresh clears it, and each page is handed to
     * Fenye.tianjiaye.
     */
    private List<ShouDaoDianZanModel.DataBeanX.DataBean> tongzhilist = new ArrayList<>();
    /**
     * Created only when onCreate finds a network; both reply paths null-check it.
     */
    private KProgressHUD hud;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1, and each successful page
     * replaces it with the value Fenye.tianjiaye returns.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxitongzhinew);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        tongzhiliebiao = (RecyclerView) findViewById(R.id.tongzhiliebiao);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        tishibuju = (RelativeLayout) findViewById(R.id.tishibuju);

        tongzhiliebiao.setLayoutManager(new LinearLayoutManager(this));
        shouDaoDianZanAdapter = new ShouDaoDianZanAdapter(this);
        shouDaoDianZanAdapter.setList(tongzhilist);
        tongzhiliebiao.setAdapter(shouDaoDianZanAdapter);
        shouDaoDianZanAdapter.setOnItemClickListener(new ShouDaoDianZanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(XiaoXiTongZhiNew.this, HuiFangBoFangNew.class);
                // Every row opens the replay by video_id, whether the like was on a comment or on
                // a video.
                intent.putExtra("uid", tongzhilist.get(position).getVideo_id());
                startActivity(intent);
            }
        });
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(XiaoXiTongZhiNew.this)) {
                    IsInternet.checkNetwork(XiaoXiTongZhiNew.this);
                    // Ends the refresh animation at once, since no request is sent.
                    refreshLayout.finishRefresh();
                } else {
                    // The list is emptied and redrawn before the request, so it stays empty if
                    // that request fails. setNoMoreData(false) turns pull-up back on after an
                    // earlier page marked the end.
                    num = 1;
                    tongzhilist.clear();
                    shouDaoDianZanAdapter.notifyDataSetChanged();
                    refreshLayout.setNoMoreData(false);
                    tongzhishuju();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(XiaoXiTongZhiNew.this)) {
                    IsInternet.checkNetwork(XiaoXiTongZhiNew.this);
                    refreshLayout.finishLoadMore();
                } else {
                    tongzhishuju();
                }
            }
        });

        // If the device is offline at start, nothing loads until the user pulls down or up.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            tongzhishuju();
        }
    }

    private void tongzhishuju() {
        // Requests page num with ten rows a page.
        Api.huoqushoudaodianzan(this, Quanjubianliang.token, String.valueOf(num), "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        if (hud != null) {
                            hud.dismiss();
                        }
                        // finishRefresh runs on every reply, because the call may have come from a
                        // pull-down. On success the load-more footer is left to Fenye.tianjiaye;
                        // on every other path it is ended here.
                        refreshLayout.finishRefresh();
                        try {
                            Gson gson = new Gson();
                            BaseModel vo = gson.fromJson(contextjson1, BaseModel.class);
                            if (vo.getCode().equals("200")) {
                                ShouDaoDianZanModel model = gson.fromJson(contextjson1, ShouDaoDianZanModel.class);
                                // The rows sit one level down, in the data field of the data
                                // object.
                                num = Fenye.tianjiaye(tongzhilist, model.getData().getData(), num, shouDaoDianZanAdapter, refreshLayout, tishibuju);
                            } else if (vo.getCode().equals("201")) {
                                refreshLayout.finishLoadMore();
                                Toast.makeText(XiaoXiTongZhiNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(XiaoXiTongZhiNew.this, Denglu2.class));
                            } else {
                                refreshLayout.finishLoadMore();
                                Toast.makeText(XiaoXiTongZhiNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            refreshLayout.finishLoadMore();
                            Toast.makeText(XiaoXiTongZhiNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        refreshLayout.finishRefresh();
                        // Both animations are ended, because the failed request could have come
                        // from either gesture.
                        refreshLayout.finishLoadMore();
                        Toast.makeText(XiaoXiTongZhiNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
