/*
 * Searches experts by keyword and pages through the results. sousuo checks the keyword, resets the
 * page counter and the shared list, shows a blocking spinner and calls sousuoshuju; load-more
 * calls sousuoshuju directly. sousuoshuju requests page num, ten results at a time, and on the UI
 * thread appends them through Fenye.tianjiaye or reports the server code or failure. A tapped
 * result opens ZhuanJiaXiangQiangNew.
 */
package com.example.mykbd.Expert.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.QuanbuJiangshiAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaLIeBiaoNewModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Expert search: a keyword finds experts by name or introduction, ten a page; a row opens the
 * expert's detail.
 */
public class Sousuozhuanjia extends AppCompatActivity {
    private EditText sousuokuang;
    private TextView sousuobut;
    private ImageView fanhuibut;
    private RecyclerView sousuoliebiao;
    private RefreshLayout refreshLayout;
    private RelativeLayout tishibuju;
    private QuanbuJiangshiAdapter quanbuJiangshiAdapter;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes the
     * rows once the adapter is notified.
     */
    private List<ZhuanJiaLIeBiaoNewModel.DataBean> sousuolist = new ArrayList<>();
    private KProgressHUD hud;
    /**
     * Keyword of the current search; load-more reuses it rather than whatever is now typed in the
     * box.
     */
    private String guanjianci = "";
    /**
     * Page to request next: reset to 1 by each new search and replaced by Fenye.tianjiaye's return
     * value after each successful page.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sousuozhuanjia);
        sousuokuang = (EditText) findViewById(R.id.sousuokuang);
        sousuobut = (TextView) findViewById(R.id.sousuobut);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        sousuoliebiao = (RecyclerView) findViewById(R.id.sousuoliebiao);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        tishibuju = (RelativeLayout) findViewById(R.id.tishibuju);
        // Pull-to-refresh is off; only loading more at the bottom is used.
        refreshLayout.setEnableRefresh(false);

        sousuoliebiao.setLayoutManager(new LinearLayoutManager(this));
        quanbuJiangshiAdapter = new QuanbuJiangshiAdapter(this);
        quanbuJiangshiAdapter.setList(sousuolist);
        sousuoliebiao.setAdapter(quanbuJiangshiAdapter);
        quanbuJiangshiAdapter.setOnItemClickListener(new QuanbuJiangshiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(Sousuozhuanjia.this, ZhuanJiaXiangQiangNew.class);
                // The detail screen gets the expert's id under the key "uid" plus the name.
                intent.putExtra("uid", sousuolist.get(position).getId());
                intent.putExtra("name", sousuolist.get(position).getExpert_name());
                startActivity(intent);
            }
        });

        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sousuo();
            }
        });
        sousuokuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search as the button; returning false
                // leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    sousuo();
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a network the load-more spinner is stopped at once, since no request
                // will finish it.
                if (!IsInternet.isNetworkAvalible(Sousuozhuanjia.this)) {
                    IsInternet.checkNetwork(Sousuozhuanjia.this);
                    refreshLayout.finishLoadMore();
                } else {
                    sousuoshuju();
                }
            }
        });
    }

    /** A new keyword starts again from page 1 with an empty list. */
    private void sousuo() {
        String xinguanjianci = sousuokuang.getText().toString().trim();
        if (xinguanjianci.isEmpty()) {
            Toast.makeText(this, "请输入专家姓名或关键词", Toast.LENGTH_SHORT).show();
            return;
        }
        // These checks come before any reset, so an empty keyword or no network leaves the old
        // results and page untouched.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
            return;
        }
        guanjianci = xinguanjianci;
        num = 1;
        sousuolist.clear();
        quanbuJiangshiAdapter.notifyDataSetChanged();
        // Clears a no-more-data state left by an earlier search's last page, so load-more works
        // again for the new keyword.
        refreshLayout.setNoMoreData(false);
        // Not cancellable: the screen stays blocked until a response or failure callback dismisses
        // it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        sousuoshuju();
    }

    private void sousuoshuju() {
        Log.i("msg", "guanjianci==" + guanjianci + " num==" + num);
        Api.sousuozhuanjia(this, Quanjubianliang.token, guanjianci, String.valueOf(num), "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                // The callbacks switch to the UI thread before touching views, the spinner or the
                // list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        // Only sousuo creates the spinner, so a load-more before any search finds
                        // it null.
                        if (hud != null) {
                            hud.dismiss();
                        }
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // The code is read first through BaseModel; only a "200" reply is
                            // parsed again as the list model.
                            if (baseModel.getCode().equals("200")) {
                                ZhuanJiaLIeBiaoNewModel model = gson.fromJson(contextjson1, ZhuanJiaLIeBiaoNewModel.class);
                                num = Fenye.tianjiaye(sousuolist, model.getData(), num, quanbuJiangshiAdapter, refreshLayout, tishibuju);
                            } else if (baseModel.getCode().equals("201")) {
                                refreshLayout.finishLoadMore();
                                Toast.makeText(Sousuozhuanjia.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Sousuozhuanjia.this, Denglu2.class));
                            } else {
                                refreshLayout.finishLoadMore();
                                Toast.makeText(Sousuozhuanjia.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing, including a reply with no code, lands
                            // here instead of crashing.
                            refreshLayout.finishLoadMore();
                            Toast.makeText(Sousuozhuanjia.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        // Every failure path stops the load-more spinner so the user can pull
                        // again.
                        refreshLayout.finishLoadMore();
                        Toast.makeText(Sousuozhuanjia.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
