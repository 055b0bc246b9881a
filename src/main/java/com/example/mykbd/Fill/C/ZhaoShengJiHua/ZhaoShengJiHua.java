/*
 * Loads the province's universities into a horizontal list and shows, below it, a page for the
 * selected university and tab. Two fields hold the selection: mingzi, the university name, and
 * yeqian, the tab index 0 to 2. Tab clicks and university clicks each change one of them and call
 * xianshi, which recolours the tabs and swaps in a fresh fragment built with the name. The first
 * university is selected automatically once the list arrives.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.BenshengdaxueAdapter;
import com.example.mykbd.Fill.M.BenshengdaxueModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生计划: the universities of the province, and for the one picked its admission plan, its
 * major score lines and its university score lines, one tab each.
 */
public class ZhaoShengJiHua extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView daxuename, jihuabut, zhuanyebut, yuanxiaobut;
    private RecyclerView recyclerView;
    private BenshengdaxueAdapter adapter;
    private List<BenshengdaxueModel.DataBean> daxuelist = new ArrayList<>();
    /**
     * Empty until a university is chosen; a tab tapped before the list loads builds its page with
     * this empty name.
     */
    private String mingzi = "";
    /**
     * 0 is plan, 1 is major score lines, 2 is university score lines, matching the order of the
     * tabs array.
     */
    private int yeqian = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_zhaoshengjihua);
        fanhuibut = findViewById(R.id.fanhuibut);
        daxuename = findViewById(R.id.daxuename);
        jihuabut = findViewById(R.id.jihuabut);
        zhuanyebut = findViewById(R.id.zhuanyebut);
        yuanxiaobut = findViewById(R.id.yuanxiaobut);
        recyclerView = findViewById(R.id.recyclerView);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The array order sets each tab's index, so it must stay the same as in xianshi.
        TextView[] tabs = {jihuabut, zhuanyebut, yuanxiaobut};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yeqian = index;
                    xianshi();
                }
            });
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BenshengdaxueAdapter(this);
        adapter.setList(daxuelist);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BenshengdaxueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Only the name changes; the tab stays as it was, so switching universities keeps
                // the current tab.
                mingzi = daxuelist.get(position).getCName();
                xianshi();
            }
        });
        daxue();
    }

    /** The picked university's page of the chosen tab. */
    private void xianshi() {
        daxuename.setText(mingzi);
        TextView[] tabs = {jihuabut, zhuanyebut, yuanxiaobut};
        for (int i = 0; i < tabs.length; i++) {
            // For example, yeqian 1 turns zhuanyebut blue and the other two grey.
            tabs[i].setTextColor(Color.parseColor(i == yeqian ? "#4086F5" : "#666666"));
        }
        // A new fragment is created on every call and replaces the previous one, so pages keep no
        // state across switches.
        Fragment page = yeqian == 0 ? new ZhaoShengJiHuaFragment(mingzi)
                : yeqian == 1 ? new ZhuanYeFenShuXianFragment(mingzi) : new YuanXiaoFenShuXianFragment(mingzi);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentqiehuan, page).commit();
    }

    private void daxue() {
        Api.getbenshengdaxueshuju(this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "daxue==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            // The reply is parsed once as BaseModel to read the code, then again
                            // as BenshengdaxueModel for the list.
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                daxuelist.addAll(gson.fromJson(contextjson, BenshengdaxueModel.class).getData());
                                adapter.notifyDataSetChanged();
                                // An empty list leaves the page area blank and mingzi empty.
                                if (daxuelist.size() != 0) {
                                    mingzi = daxuelist.get(0).getCName();
                                    xianshi();
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(ZhaoShengJiHua.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Login opens on top; this screen stays and is not reloaded on
                                // return, since daxue runs only from onCreate.
                                startActivity(new Intent(ZhaoShengJiHua.this, Denglu2.class));
                            } else {
                                Toast.makeText(ZhaoShengJiHua.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Also reached when the reply cannot be parsed or has no code.
                            Toast.makeText(ZhaoShengJiHua.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // Posted to the UI thread because the toast needs it and the callback's thread is
                // not fixed here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ZhaoShengJiHua.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
