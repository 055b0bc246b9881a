/*
 * Runs the shared paged-list screen. onCreate inflates the subclass layout, installs the subclass
 * adapter, wires the back button and both refresh gestures, then loads page 1 if the network is
 * up. Every load goes through shuju, which asks qingqiu for page yema. For a code-200 answer it
 * then appends the rows hang returns on the UI thread, notifies the adapter and advances yema.
 * Pull-down resets yema to 1 and clears list before loading, while pull-up just asks for the
 * current yema. The subclass adapter must read the inherited list, because only that object is
 * ever filled.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian;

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
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/** The Mine list screens (history, comments, likes, follows): the subclass gives the layout, the adapter over list, the request and the rows of an answer. Pull down reloads page 1, pull up asks for the next page; code 201 opens Denglu2. */
public abstract class WodeLieBiaoNew<T> extends AppCompatActivity {
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private RecyclerView.Adapter adapter;
    /**
     * Created by the field initializer, so it already exists when onCreate calls adapter() and the
     * subclass can hand it to its adapter.
     */
    protected List<T> list = new ArrayList<>();
    /**
     * The next page to request; it starts at 1 and moves on only after a non-empty page.
     */
    private int yema = 1;

    protected abstract int buju();

    /** Makes the adapter over list, with its listeners. */
    protected abstract RecyclerView.Adapter adapter();

    /** Asks for page yema of 10 rows. */
    protected abstract void qingqiu(String yema, Api.OnResponseListener onResponseListener, Api.onFailedListener onFailedListener);

    /** The rows of a code-200 answer. */
    protected abstract List<T> hang(Gson gson, String contextjson);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(R.style.AppTheme);
        // The subclass layout must contain fanhuibut, recyclerView and refreshLayout, or the
        // lookups below return null and the setup calls after them fail.
        setContentView(buju());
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
        adapter = adapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 have loaded, yema is 3. Pull-down sets it to 1,
                // empties list and notifies the adapter before page 1 is requested, so old rows
                // never sit next to new ones, and yema ends at 2.
                yema = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                shuju();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Neither gesture checks the network itself, unlike the first load in onCreate.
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
        qingqiu(String.valueOf(yema), new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        // Both spinners are stopped because the same request serves pull-down and
                        // pull-up, and this callback cannot tell which one started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                List<T> rows = hang(gson, contextjson);
                                // An empty page adds nothing and leaves yema as it is, so the next
                                // pull-up asks for the same page again.
                                if (rows.size() > 0) {
                                    list.addAll(rows);
                                    adapter.notifyDataSetChanged();
                                    yema++;
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(WodeLieBiaoNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Code 201 opens Denglu2 on top, but this screen stays open
                                // underneath it.
                                startActivity(new Intent(WodeLieBiaoNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(WodeLieBiaoNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Catches failures in both parses and in hang, such as a null code or
                            // a missing data object, and turns them into a toast.
                            Toast.makeText(WodeLieBiaoNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        // On failure yema stays, so the next gesture asks for the same page.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(WodeLieBiaoNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
