/*
 * Loads one university's details by the "cid" extra and fills the screen once the answer arrives:
 * header texts and picture, a tag line, a horizontal picture list and a ranking list. The heart
 * button sends a collect request for the same cid. On success the local collection flag flips and
 * xin redraws the icon, so the icon follows the last known state rather than reading it again from
 * the server. Network callbacks are posted back with runOnUiThread before they touch views, and
 * code "201" sends the user to the login screen.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.DaxuexingqingtuAdapter;
import com.example.mykbd.Fill.Adapter.YuanXiaoPaiMingAdapter;
import com.example.mykbd.Fill.M.DaxuexiangqingToubuModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

/**
 * A university ("cid"): its header, pictures, introduction and places in the rankings; the heart
 * collects it into 我的院校 or takes it out.
 */
public class DaxuexiangqingActivity extends AppCompatActivity {
    /**
     * Read once from the intent; both the detail request and the collect request send this value.
     */
    private String cid;
    /**
     * 1 means collected. It stays -1 until the details load, and any value other than 1 shows the
     * not-collected icon.
     */
    private int collection = -1;
    private ImageView shoucangbut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.daxuexiangqingview);
        // No check is made here; a missing extra is passed on as null.
        cid = getIntent().getStringExtra("cid");
        findViewById(R.id.fanhuibut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shoucangbut = findViewById(R.id.shoucangbut);
        shoucangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoucang();
            }
        });
        Api.getdaxuexiangqing(this, Quanjubianliang.token, cid, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                // The answer arrives off the main thread, so all parsing and view work is moved
                // onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            // The answer is parsed twice: first as BaseModel only to read the
                            // code, then as the full model only when the code is "200".
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                xianshi(gson.fromJson(contextjson, DaxuexiangqingToubuModel.class).getData());
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(DaxuexiangqingActivity.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(DaxuexiangqingActivity.this, Denglu2.class));
                            } else {
                                Toast.makeText(DaxuexiangqingActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any parse failure reaches here and shows a generic error toast; so
                            // does a null code, because equals is called on it.
                            Toast.makeText(DaxuexiangqingActivity.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(DaxuexiangqingActivity.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void xianshi(DaxuexiangqingToubuModel.DataBean data) {
        // Glide loads the header image asynchronously, tied to this activity's lifecycle.
        Glide.with(this).load(data.getA_img()).into((ImageView) findViewById(R.id.daxuetu));
        ((TextView) findViewById(R.id.name)).setText(data.getCName());
        ((TextView) findViewById(R.id.jianjie)).setText(data.getCategory());
        ((TextView) findViewById(R.id.diquname)).setText(data.getCAddress2());
        StringBuilder biaoqian = new StringBuilder();
        for (int i = 0; i < data.getHierarchy().size(); i++) {
            // Each tag name is padded with two spaces on both sides, so tags "A" and "B" give "  A
            // B  ".
            biaoqian.append("  ").append(data.getHierarchy().get(i).getName()).append("  ");
        }
        ((TextView) findViewById(R.id.biaoqian)).setText(biaoqian.toString());
        ((TextView) findViewById(R.id.jieshao)).setText(data.getIntro());
        // The server's flag seeds the local toggle before the icon is first drawn.
        collection = data.getCollection();
        xin();

        RecyclerView tu = findViewById(R.id.recyclerView1);
        tu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DaxuexingqingtuAdapter tuAdapter = new DaxuexingqingtuAdapter(this);
        tuAdapter.setList(data.getImg());
        tu.setAdapter(tuAdapter);

        RecyclerView paiming = findViewById(R.id.recyclerView2);
        paiming.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so this list does not scroll on its own inside its
        // parent.
        paiming.setNestedScrollingEnabled(false);
        YuanXiaoPaiMingAdapter paimingAdapter = new YuanXiaoPaiMingAdapter(this);
        paimingAdapter.setList(data.getPaiming());
        paiming.setAdapter(paimingAdapter);
    }

    //收藏或取消收藏
    private void shoucang() {
        Api.shoucang(this, Quanjubianliang.token, "3", cid, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseModel baseModel = new Gson().fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // A success only says the request went through, so the flag is
                                // flipped locally: 1 becomes -1, and anything else, including the
                                // starting -1, becomes 1.
                                collection = collection == 1 ? -1 : 1;
                                xin();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(DaxuexiangqingActivity.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(DaxuexiangqingActivity.this, Denglu2.class));
                            } else {
                                Toast.makeText(DaxuexiangqingActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(DaxuexiangqingActivity.this, "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(DaxuexiangqingActivity.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void xin() {
        // The icon depends on collection alone, so any change to the flag must be followed by a
        // call here.
        shoucangbut.setImageResource(collection == 1 ? R.mipmap.yishoucang : R.mipmap.weiguanzhu);
    }
}
