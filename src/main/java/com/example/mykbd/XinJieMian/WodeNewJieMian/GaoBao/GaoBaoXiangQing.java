/*
 * Reads score, province, subjects, leixing and groupid from the intent, shows them in xinxi and
 * loads the 冲 tab at once. Each tab press calls baogao, which records the tab in dangqian,
 * recolours the tabs and requests that tab. A reply with code "200" is parsed in xianshi with the
 * model for the current mode and kind; xianshi also writes the three counts into the tab labels
 * and sets a new adapter. A reply for a tab that is no longer current is dropped.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.SanErYi.SanErYiBaoAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.SanErYi.SanErYiChongAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.SanErYi.SanErYiWenAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.WenLi.WenLiBaoAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.WenLi.WenLiChongAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.WenLi.WenLiWenAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.ZhuanYeZu.ZhuanYeZuChongAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.ZhuanYeZu.ZhuanYeZuWenAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ChongWenBaoAdapter.ZhuanYeZu.ZhuanYeZubaoAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel.SanErYiBaoModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel.SanErYiChongModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.SanErYiModel.SanErYiWenModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.WenLiModel.WenLiBaoModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.WenLiModel.WenLiChongModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.WenLiModel.WenLiWenModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.ZhuanYeZuWenModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.ZhuanyezuBaoModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.Model.ZhuanyezuChongModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.WenLiZhaoShengJiaHua;
import com.google.gson.Gson;

/**
 * 冲稳保报告: for the saved score, the universities (or, in the 3+1+2 major mode, the majors) that are
 * a reach (冲), a match (稳) or a safety (保), one tab each. A tap on a row opens or closes its
 * majors; "查看专业" opens the university's lines and plan (WenLiZhaoShengJiaHua).
 * leixing "12" uses the WenLi lists, groupid "2" the SanErYi lists, the others the ZhuanYeZu lists.
 */
public class GaoBaoXiangQing extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView xinxi;
    private TextView chongbut, wenbut, baobut;
    private RecyclerView recyclerView;
    /**
     * Intent extras. All of them are sent unchanged with each report request and to the plan page,
     * and leixing and groupid also choose the list kind in xianshi.
     */
    private String fenshu, shengfen, xuanke, leixing, groupid;
    /**
     * The tab asked for most recently; replies for any other tab are ignored.
     */
    private String dangqian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_gaobaoxiangqing);
        fenshu = getIntent().getStringExtra("fenshu");
        shengfen = getIntent().getStringExtra("shengfen");
        xuanke = getIntent().getStringExtra("xuanke");
        leixing = getIntent().getStringExtra("leixing");
        groupid = getIntent().getStringExtra("groupid");
        fanhuibut = findViewById(R.id.fanhuibut);
        xinxi = findViewById(R.id.xinxi);
        chongbut = findViewById(R.id.chongbut);
        wenbut = findViewById(R.id.wenbut);
        baobut = findViewById(R.id.baobut);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // E.g. province P, score 600 and subjects S show as "P  600分  S".
        xinxi.setText(shengfen + "  " + fenshu + "分  " + xuanke);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chongbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baogao("冲");
            }
        });
        wenbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baogao("稳");
            }
        });
        baobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baogao("保");
            }
        });
        // Loads the 冲 tab on open, so the report starts on that list without a press.
        baogao("冲");
    }

    /** Loads one tab of the report. */
    private void baogao(final String type) {
        // Set before the request, so a reply to an earlier press that arrives later fails the
        // check in run and is dropped.
        dangqian = type;
        for (TextView tab : new TextView[] {chongbut, wenbut, baobut}) {
            // Relies on each tab's tag holding its kind string ("冲", "稳" or "保"): the matching tab
            // turns blue, and the other two turn grey.
            tab.setTextColor(Color.parseColor(tab.getTag().equals(type) ? "#4086F5" : "#666666"));
        }
        // Every request sends the same seven values; only type differs between tabs.
        Api.getgaobaoxiangqing(this, Quanjubianliang.token, shengfen, xuanke, fenshu, leixing, groupid, type, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // E.g. pressing 冲 and then 稳 before the 冲 reply lands: dangqian is "稳", so
                        // the 冲 reply returns here and the 稳 list stays shown.
                        if (!type.equals(dangqian)) {
                            return;
                        }
                        Log.i("msg", "gaobao==" + contextjson);
                        try {
                            // Only the code is read at first. A reply that isn't JSON, or has no
                            // code, ends in the catch with the generic error toast.
                            BaseModel baseModel = new Gson().fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                xianshi(contextjson, type);
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(GaoBaoXiangQing.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(GaoBaoXiangQing.this, Denglu2.class));
                            } else {
                                // Any other code shows a toast only, and the list already shown
                                // stays.
                                Toast.makeText(GaoBaoXiangQing.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(GaoBaoXiangQing.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        // Only a toast: the tab colours already point at the new tab while the
                        // previous tab's list stays shown.
                        Toast.makeText(GaoBaoXiangQing.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** The lines and plan of a row's university, on the plan page. */
    private void zhuanye(String daxuename, String daxuecid) {
        // Sends the same extras WenLiZhaoShengJiaHua gets from GaoBaoShouYeNew, with morenxuan
        // fixed to "2" and the university id under "daxuecid".
        Intent intent = new Intent(this, WenLiZhaoShengJiaHua.class);
        intent.putExtra("daxuename", daxuename);
        intent.putExtra("daxuecid", daxuecid);
        intent.putExtra("kemu", xuanke);
        intent.putExtra("shengfen", shengfen);
        intent.putExtra("pgroupid", groupid);
        intent.putExtra("leixing", leixing);
        intent.putExtra("morenxuan", "2");
        startActivity(intent);
    }

    /**
     * Every tab's reply carries all three counts, so all three labels are refreshed on each load,
     * whichever tab was asked for.
     */
    private void shuliang(String chong, String wen, String bao) {
        chongbut.setText("冲(" + chong + ")");
        wenbut.setText("稳(" + wen + ")");
        baobut.setText("保(" + bao + ")");
    }

    /** Shows a tab's answer in the list of its mode and kind. */
    private void xianshi(String json, String type) {
        Gson gson = new Gson();
        // Checked in this order, leixing "12" before groupid "2", so a reply that has both is
        // shown with the WenLi lists.
        if (leixing.equals("12")) {
            if (type.equals("冲")) {
                WenLiChongModel m = gson.fromJson(json, WenLiChongModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final WenLiChongAdapter a = new WenLiChongAdapter(this, m.getC_list());
                // Tapping a group header toggles it: an expanded group collapses and a collapsed
                // one expands.
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                // g is the group index in the adapter, so it indexes the same c_list the adapter
                // was built from.
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getC_list().get(g).getC_name(), m.getC_list().get(g).getColleges_id()));
                // A new adapter replaces the old one on every load, so expanded groups don't
                // survive a tab switch.
                recyclerView.setAdapter(a);
            } else if (type.equals("稳")) {
                WenLiWenModel m = gson.fromJson(json, WenLiWenModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final WenLiWenAdapter a = new WenLiWenAdapter(this, m.getC_list());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getC_list().get(g).getC_name(), m.getC_list().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            } else {
                // Every type other than 冲 and 稳 takes this branch, so baogao is only ever called
                // with those three strings.
                WenLiBaoModel m = gson.fromJson(json, WenLiBaoModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final WenLiBaoAdapter a = new WenLiBaoAdapter(this, m.getC_list());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getC_list().get(g).getC_name(), m.getC_list().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            }
        } else if (groupid.equals("2")) {
            if (type.equals("冲")) {
                SanErYiChongModel m = gson.fromJson(json, SanErYiChongModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final SanErYiChongAdapter a = new SanErYiChongAdapter(this, m.getZList());
                // Only the SanErYi adapters also receive the reply's imgUrl.
                a.seturl(m.getImgUrl());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                // In this mode rows come from zList rather than c_list, but each row still carries
                // the university name and colleges id that the plan page needs.
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getZList().get(g).getC_name(), m.getZList().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            } else if (type.equals("稳")) {
                SanErYiWenModel m = gson.fromJson(json, SanErYiWenModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final SanErYiWenAdapter a = new SanErYiWenAdapter(this, m.getZList());
                a.seturl(m.getImgUrl());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getZList().get(g).getC_name(), m.getZList().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            } else {
                SanErYiBaoModel m = gson.fromJson(json, SanErYiBaoModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final SanErYiBaoAdapter a = new SanErYiBaoAdapter(this, m.getZList());
                a.seturl(m.getImgUrl());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getZList().get(g).getC_name(), m.getZList().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            }
        } else {
            if (type.equals("冲")) {
                // The ZhuanYeZu models, like the WenLi ones, keep their rows in c_list.
                ZhuanyezuChongModel m = gson.fromJson(json, ZhuanyezuChongModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final ZhuanYeZuChongAdapter a = new ZhuanYeZuChongAdapter(this, m.getC_list());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getC_list().get(g).getC_name(), m.getC_list().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            } else if (type.equals("稳")) {
                ZhuanYeZuWenModel m = gson.fromJson(json, ZhuanYeZuWenModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final ZhuanYeZuWenAdapter a = new ZhuanYeZuWenAdapter(this, m.getC_list());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getC_list().get(g).getC_name(), m.getC_list().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            } else {
                ZhuanyezuBaoModel m = gson.fromJson(json, ZhuanyezuBaoModel.class);
                shuliang(m.getPunching_num(), m.getStable_num(), m.getProtect_num());
                final ZhuanYeZubaoAdapter a = new ZhuanYeZubaoAdapter(this, m.getC_list());
                a.setOnHeaderClickListener((ad, h, g) -> { if (a.isExpand(g)) a.collapseGroup(g); else a.expandGroup(g); });
                a.setOnchazhuanyeClickListener(g -> zhuanye(m.getC_list().get(g).getC_name(), m.getC_list().get(g).getColleges_id()));
                recyclerView.setAdapter(a);
            }
        }
    }
}
