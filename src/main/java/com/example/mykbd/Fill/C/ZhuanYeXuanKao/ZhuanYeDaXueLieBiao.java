/*
 * Reads the query from the intent and attaches the adapter to the empty list. If the network check
 * passes, it loads rows from Api.getzhuanyedaxueliebiao into that same list. The success callback
 * wrapped by huiying parses the reply, appends the rows, refreshes the adapter and writes the
 * count, while shibai() takes the failure path. A tapped row sends the cid at its position to
 * DaxuexiangqingActivity.
 */
package com.example.mykbd.Fill.C.ZhuanYeXuanKao;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.Adapter.ZhuanYeDaXueLieBiaoAdapter;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.Xuanke.XuanKeBaseActivity;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeDaXueLieBiaoMOdel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The universities offering one major (extra "zhuanyeming") in a province and year (extra "nainfen"), with
 * its subject requirement at each; a row opens the university.
 */
public class ZhuanYeDaXueLieBiao extends XuanKeBaseActivity {
    private TextView biaoti, geshu;//专业名 院校数
    private RecyclerView recyclerView;
    private ZhuanYeDaXueLieBiaoAdapter zhuanYeDaXueLieBiaoAdapter;
    /**
     * Click positions are looked up in this list, so it must stay in the same order as the rows
     * the adapter shows.
     */
    private List<ZhuanYeDaXueLieBiaoMOdel.DataBean> list = new ArrayList<>();
    private String zhuanyeming, shengfen, nainfen, leixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shezhiBuju(R.layout.activity_zhuanyedaxueliebiao);
        Intent intent = getIntent();
        zhuanyeming = intent.getStringExtra("zhuanyeming");
        shengfen = intent.getStringExtra("shengfen");
        nainfen = intent.getStringExtra("nainfen");
        // leixing is never sent to the server; its only use is in the adapter's setList call.
        leixing = intent.getStringExtra("leixing");
        biaoti = findViewById(R.id.biaoti);
        geshu = findViewById(R.id.geshu);
        biaoti.setText(zhuanyeming);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zhuanYeDaXueLieBiaoAdapter = new ZhuanYeDaXueLieBiaoAdapter(this);
        // The adapter is attached while the list is still empty; rows only arrive later, in
        // shuju's callback.
        zhuanYeDaXueLieBiaoAdapter.setList(list, leixing);
        recyclerView.setAdapter(zhuanYeDaXueLieBiaoAdapter);
        zhuanYeDaXueLieBiaoAdapter.setOnItemClickListener(new ZhuanYeDaXueLieBiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ZhuanYeDaXueLieBiao.this, DaxuexiangqingActivity.class);
                // position indexes list directly, which relies on the adapter's rows lining up one
                // to one with list.
                intent.putExtra("cid", list.get(position).getCId());
                startActivity(intent);
            }
        });
        // Without network, checkNetwork is called and no request is made, so the list stays empty
        // and geshu keeps its layout text.
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        xianshiJiazai();
        Api.getzhuanyedaxueliebiao(this, shengfen, nainfen, zhuanyeming, huiying(new Chenggong() {
            @Override
            public void chenggong(Gson gson, String contextjson1) {
                ZhuanYeDaXueLieBiaoMOdel model = gson.fromJson(contextjson1, ZhuanYeDaXueLieBiaoMOdel.class);
                // addAll appends rather than replaces; shuju runs once from onCreate, so the list
                // starts empty here.
                list.addAll(model.getData());
                zhuanYeDaXueLieBiaoAdapter.notifyDataSetChanged();
                // The count is read after the append, so 12 parsed rows give 共12所院校.
                geshu.setText("共" + list.size() + "所院校");
            }
        }), shibai());
    }
}
