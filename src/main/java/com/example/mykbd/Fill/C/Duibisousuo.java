/*
 * Runs a paged university search for the text in the input box; the box is filled at start from
 * the "sousuozhi" extra and searched at once. Results pile up in daxueliebiaolist, which the
 * adapter shows directly. The search button and pull-to-refresh clear the list and restart at page
 * 1, while load-more asks for the next page. Tapping a row returns its name, city and cid as the
 * result with RESULT_OK and closes the screen.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.SousuodaxueAdapter;
import com.example.mykbd.Fill.M.SousuodaxueMOdel;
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

/**
 * Finds a university to add to the comparison ("sousuozhi" is the first keyword) and returns the
 * tapped one's "name", "city" and "uid" (its cid).
 */
public class Duibisousuo extends AppCompatActivity {
    private EditText shurukuang;
    private RefreshLayout refreshLayout;
    /**
     * The adapter holds this same list object, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<SousuodaxueMOdel.DataBean> daxueliebiaolist = new ArrayList<>();
    private SousuodaxueAdapter sousuodaxueAdapter;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.sousuodaxueview);
        findViewById(R.id.fanhuibut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shurukuang = findViewById(R.id.shurukuang);
        shurukuang.setText(getIntent().getStringExtra("sousuozhi"));
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sousuodaxueAdapter = new SousuodaxueAdapter(this);
        sousuodaxueAdapter.setList(daxueliebiaolist);
        recyclerView.setAdapter(sousuodaxueAdapter);
        sousuodaxueAdapter.setOnItemClickListener(new SousuodaxueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // The position comes from the adapter and indexes the same list the rows are drawn
                // from.
                intent.putExtra("name", daxueliebiaolist.get(position).getCName());
                intent.putExtra("city", daxueliebiaolist.get(position).getCAddress2());
                intent.putExtra("uid", daxueliebiaolist.get(position).getCId());
                // Leaving by the back button instead sets no result, so the caller sees
                // RESULT_CANCELED and no extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.sousuobut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                // Clearing and notifying before the request empties the screen at once, so old
                // results never mix with the new keyword's first page.
                daxueliebiaolist.clear();
                sousuodaxueAdapter.notifyDataSetChanged();
                sousuo();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                num = 1;
                daxueliebiaolist.clear();
                sousuodaxueAdapter.notifyDataSetChanged();
                sousuo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the list and the current num, so the results of page num are
                // appended below the existing rows.
                sousuo();
            }
        });
        sousuo();
    }

    private void sousuo() {
        // Without a network no request is sent, but both refresh and load-more are finished so
        // that their spinners stop.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // The keyword is read from the box on each call, so each request uses whatever the box
        // holds at that moment.
        Api.getsousuo(this, Quanjubianliang.token, shurukuang.getText().toString(), String.valueOf(num), "3", "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                SousuodaxueMOdel model = gson.fromJson(contextjson1, SousuodaxueMOdel.class);
                                // An empty page adds nothing and leaves num unchanged, so the next
                                // load-more asks for the same page again. For example, after pages
                                // 1 and 2 arrive num is 3; if page 3 comes back empty, num stays
                                // 3.
                                if (model.getData().size() != 0) {
                                    daxueliebiaolist.addAll(model.getData());
                                    sousuodaxueAdapter.notifyDataSetChanged();
                                    num++;
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(Duibisousuo.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Duibisousuo.this, Denglu2.class));
                            } else {
                                Toast.makeText(Duibisousuo.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(Duibisousuo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener2() {
            @Override
            public void onFailed2(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(Duibisousuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
