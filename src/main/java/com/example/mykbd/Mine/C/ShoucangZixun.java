/*
 * Shows a paged, vertical list of items fetched from the server, with pull-to-refresh and
 * load-more. onCreate makes the status bar transparent and sizes a spacer to its height. It then
 * binds the adapter to the shared list and, if the network check passes, sends the first request
 * behind a blocking spinner. shoucangshuju sends the page number held in num; a "200" response
 * appends a non-empty page to list and advances num, while other codes and failures only stop the
 * refresh animations and show a toast. Refresh resets num and list before requesting, and
 * load-more requests the current num. Tapping an item opens NewsWebView for that entry.
 */
package com.example.mykbd.Mine.C;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Mine.Adapter.ShoucangzixunAdapter;
import com.example.mykbd.Mine.M.ShoucangZixunModel;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShoucangZixun extends AppCompatActivity {

    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private ShoucangzixunAdapter shoucangzixunAdapter;
    /**
     * The one data set handed to the adapter. It is only changed in place (cleared on refresh,
     * extended by a non-empty page) and never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ShoucangZixunModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Next page number, sent as yema. It starts at 1, goes up by one after each non-empty page and
     * returns to 1 on refresh.
     */
    private int num = 1;
    /**
     * Null until onCreate's first request goes out. It stays null if that first network check
     * failed and a later refresh sends the request, so every handler checks for null before
     * dismissing.
     */
    private KProgressHUD hud;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that it applies to the views the layout
        // inflates.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.shoucangzixunview);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // setSystemUiVisibility replaces the whole flag mask set by
            // setStatusBarFullTransparent, so on API 23+ LAYOUT_STABLE is dropped and
            // LIGHT_STATUS_BAR is added, giving dark status-bar icons.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The content is laid out fullscreen behind the status bar, so this spacer is made exactly
        // as tall as the bar to push the rest of the layout below it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(ShoucangZixun.this));
        zhuangtailanbeijing.setLayoutParams(linearParams);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before any request, because the response handler calls notifyDataSetChanged on
        // shoucangzixunAdapter, and the adapter is only created here.
        shoucangliebiao();
        if (!IsInternet.isNetworkAvalible(ShoucangZixun.this)) {
            IsInternet.checkNetwork(ShoucangZixun.this);
        } else {
            shoucangshuju();
            // The spinner is not cancellable, so it stays up until one of the request's handlers
            // dismisses it.
            hud = KProgressHUD.create(ShoucangZixun.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

        }
        refreshLayout.setHeaderHeight(45);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // num is reset and the list is cleared only when a request actually goes out.
                if (!IsInternet.isNetworkAvalible(ShoucangZixun.this)) {
                    IsInternet.checkNetwork(ShoucangZixun.this);
                    refreshLayout.finishRefresh();
                } else {
                    num = 1;
                    list.clear();
                    shoucangzixunAdapter.notifyDataSetChanged();
                    shoucangshuju();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not change num; it asks for whatever page num already points to.
                // Without a network it ends the footer animation at once so the footer is not left
                // spinning.
                if (!IsInternet.isNetworkAvalible(ShoucangZixun.this)) {
                    IsInternet.checkNetwork(ShoucangZixun.this);
                    refreshLayout.finishLoadMore();
                } else {
                    shoucangshuju();
                }
            }
        });
    }

    private void shoucangshuju() {
        Log.i("msg", "num" + num);
        String yema = String.valueOf(num);

        Log.i("msg", "yema" + yema);

        // Both handlers post to the UI thread with runOnUiThread, because they touch views, list
        // and num.
        Api.getshoucangshuju(ShoucangZixun.this, Quanjubianliang.token, "1", "10", yema, new Api.OnResponseListener() {
            @Override
            public void onResponse(String jsondata) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + jsondata);

                        Gson gson = new Gson();
                        BaseModel bm = gson.fromJson(jsondata,BaseModel.class);
                        // The reply is first parsed only as BaseModel to read its code; the full
                        // model is parsed only for "200".
                        if (bm.getCode().equals("200")) {
                            if(hud != null){
                                hud.dismiss();
                            }
                            // The same method serves the first load, refresh and load-more, and
                            // the handler cannot tell which gesture started it, so every branch
                            // ends both animations.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            ShoucangZixunModel shoucangZixunModel = gson.fromJson(jsondata,ShoucangZixunModel.class);
                            // Example: page 1 returns 10 items, so list holds 10 and num becomes
                            // 2. Page 2 then returns none, so list is unchanged and num stays 2,
                            // and the next load-more asks for page 2 again.
                            if (shoucangZixunModel.getData().getData().size() == 0) {
                                num = num;
                            } else {
                                list.addAll(shoucangZixunModel.getData().getData());
                                shoucangzixunAdapter.notifyDataSetChanged();
                                num = num + 1;
                            }
                        } else if (bm.getCode().equals("201")) {
                            if(hud != null){
                                hud.dismiss();
                            }

                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(ShoucangZixun.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                            // This activity is not finished, so it stays on the back stack under
                            // Denglu2.
                            startActivity(new Intent(ShoucangZixun.this, Denglu2.class));
                        } else {
                            if(hud != null){
                                hud.dismiss();
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(ShoucangZixun.this, "请求数据失败", Toast.LENGTH_SHORT).show();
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
                        if(hud != null){
                            hud.dismiss();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(ShoucangZixun.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    private void shoucangliebiao() {
        LinearLayoutManager manager = new LinearLayoutManager(ShoucangZixun.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        shoucangzixunAdapter = new ShoucangzixunAdapter(ShoucangZixun.this);
        shoucangzixunAdapter.setList(list);
        recyclerView.setAdapter(shoucangzixunAdapter);
        shoucangzixunAdapter.setOnItemClickListener(new ShoucangzixunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ShoucangZixun.this, NewsWebView.class);
                // position indexes the same list the adapter shows, so it must still match after a
                // refresh clears and refills list. NewsWebView receives the item's url and id,
                // plus a fixed type of "6".
                intent.putExtra("url", list.get(position).getNews_url());
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", "6");
                startActivity(intent);
            }
        });

    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier looks up the platform's own dimension by name. It returns 0 if the name is
        // absent, and getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        return  resources.getDimensionPixelSize(resourceId);
    }

    protected void setStatusBarFullTransparent() {
        // On API 21+ the bar is drawn by the window with a transparent colour. On 19–20 only the
        // translucent flag is available, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // need api 21 for these
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // still need to set flag for Kitkat
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
