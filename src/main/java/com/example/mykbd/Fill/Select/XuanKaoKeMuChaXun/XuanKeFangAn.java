/*
 * Both match buttons start disabled and are switched on only in xianshi, which runs after a
 * successful parse, so pin is set before dakai can send it. The parse branch picks the model class
 * from leixing and refills the matching pair of static lists in Quanjubianliang; the other pair
 * keeps what it held. dakai forwards the same query extras, plus xuanke and pin, to whichever
 * match screen was tapped.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel2;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel;
import com.example.mykbd.Fill.C.Xuanke.XuanKeBaseActivity;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.google.gson.Gson;

/**
 * 选科方案: what the chosen subjects (shouxuan, zaixuan1, zaixuan2) open in a province and year. It fetches the
 * scheme (XuanKeFangAnModel for "312", XuanKeFangAnModel2 otherwise), keeps its major classes and
 * universities in Quanjubianliang for ZhuanYePiPei and YuanXiaoPiPei, and opens them with the
 * combination's code ("pin", the field prefix of its rates).
 */
public class XuanKeFangAn extends XuanKeBaseActivity {
    private TextView zuhe, tongji, zhuanyeshu, yuanxiaoshu;//组合 覆盖 专业类数 院校数
    private Button zhuanyepipeibut, yuanxiaopipeibut;
    /**
     * xuanke is the comma-joined subject string built in onCreate; pin stays null until xianshi
     * runs.
     */
    private String shengfen, nainfen, leixing, xuanke, pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shezhiBuju(R.layout.activity_xuankefangan);
        Intent intent = getIntent();
        shengfen = intent.getStringExtra("shengfen");
        nainfen = intent.getStringExtra("nainfen");
        leixing = intent.getStringExtra("leixing");
        // Joins the three extras in order with commas, so 物理, 化学 and 生物 give "物理,化学,生物". A missing
        // extra becomes the text "null" through string concatenation.
        xuanke = intent.getStringExtra("shouxuan") + "," + intent.getStringExtra("zaixuan1") + "," + intent.getStringExtra("zaixuan2");
        zuhe = findViewById(R.id.zuhe);
        tongji = findViewById(R.id.tongji);
        zhuanyeshu = findViewById(R.id.zhuanyeshu);
        yuanxiaoshu = findViewById(R.id.yuanxiaoshu);
        zhuanyepipeibut = findViewById(R.id.zhuanyepipeibut);
        yuanxiaopipeibut = findViewById(R.id.yuanxiaopipeibut);
        zhuanyepipeibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dakai(ZhuanYePiPei.class);
            }
        });
        yuanxiaopipeibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dakai(YuanXiaoPiPei.class);
            }
        });
        // Disabled until the data arrives, so a tap cannot open a match screen while pin is still
        // null.
        zhuanyepipeibut.setEnabled(false);
        yuanxiaopipeibut.setEnabled(false);
        // Without network no request is sent and both buttons stay disabled.
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        xianshiJiazai();
        Api.getxuankefangan(this, shengfen, nainfen, xuanke, huiying(new Chenggong() {
            @Override
            public void chenggong(Gson gson, String contextjson1) {
                // "312".equals needs no null check; any other leixing, null included, takes the
                // XuanKeFangAnModel2 branch.
                if ("312".equals(leixing)) {
                    XuanKeFangAnModel model = gson.fromJson(contextjson1, XuanKeFangAnModel.class);
                    // Cleared before addAll because these lists are static and outlive this
                    // activity; without the clear, a second visit would append to the previous
                    // scheme's rows.
                    Quanjubianliang.mzhaunyepipeilist.clear();
                    Quanjubianliang.mzhaunyepipeilist.addAll(model.getData().getDatas());
                    Quanjubianliang.myuanlxiaopipeilist.clear();
                    Quanjubianliang.myuanlxiaopipeilist.addAll(model.getData().getEdu_datas());
                    // The counts come from the lists just parsed, so the figures shown match what
                    // was stored.
                    xianshi(model.getData().getSelected(), model.getData().getSelect_value(), model.getData().getTotal_statis(),
                            model.getData().getDatas().size(), model.getData().getEdu_datas().size());
                } else {
                    XuanKeFangAnModel2 model = gson.fromJson(contextjson1, XuanKeFangAnModel2.class);
                    // Only the pair of lists for this leixing is refilled; the pair for the other
                    // type keeps whatever an earlier visit stored.
                    Quanjubianliang.mzhaunyepipeilist2.clear();
                    Quanjubianliang.mzhaunyepipeilist2.addAll(model.getData().getDatas());
                    Quanjubianliang.myuanlxiaopipeilist2.clear();
                    Quanjubianliang.myuanlxiaopipeilist2.addAll(model.getData().getEdu_datas());
                    xianshi(model.getData().getSelected(), model.getData().getSelect_value(), model.getData().getTotal_statis(),
                            model.getData().getDatas().size(), model.getData().getEdu_datas().size());
                }
            }
        }), shibai());
    }

    /**
     * Both branches call this, so the screen is filled the same way whichever model was parsed.
     * For example, total 120 with 8 classes and 300 universities yields 可报专业120个, 匹配专业类8个 and
     * 匹配院校300所.
     */
    private void xianshi(String selected, String selectValue, int total, int zhuanye, int yuanxiao) {
        // selected is kept as pin, which dakai later sends as an extra.
        pin = selected;
        zuhe.setText(selectValue);
        tongji.setText("可报专业" + total + "个");
        zhuanyeshu.setText("匹配专业类" + zhuanye + "个");
        yuanxiaoshu.setText("匹配院校" + yuanxiao + "所");
        // Enabling happens last, after pin and the labels are set.
        zhuanyepipeibut.setEnabled(true);
        yuanxiaopipeibut.setEnabled(true);
    }

    private void dakai(Class<?> cls) {
        Intent intent = new Intent(XuanKeFangAn.this, cls);
        intent.putExtra("leixing", leixing);
        intent.putExtra("pin", pin);
        intent.putExtra("nainfen", nainfen);
        intent.putExtra("shengfen", shengfen);
        intent.putExtra("xuanke", xuanke);
        startActivity(intent);
    }
}
