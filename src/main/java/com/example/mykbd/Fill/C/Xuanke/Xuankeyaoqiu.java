/*
 * Reads the university name, province, year and pattern from the intent, shows the name at once,
 * then requests the requirements for that university, province and year. The reply fills the
 * attribute line from the first college row and appends each major row to the list the adapter
 * already holds.
 */
package com.example.mykbd.Fill.C.Xuanke;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.Adapter.XuankeYaoQiuAdapter;
import com.example.mykbd.Fill.C.Xuanke.Model.XuanKeYaoQiuModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选考要求 of one university (extra "xuexiaoname") in a province and year: the university and each major's
 * subject requirement (XuankeYaoQiuAdapter).
 */
public class Xuankeyaoqiu extends XuanKeBaseActivity {
    private TextView name, shuxing;//校名 属性
    private RecyclerView recyclerView;
    private XuankeYaoQiuAdapter xuankeYaoQiuAdapter;
    private List<XuanKeYaoQiuModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * All four come from the opening intent; leixing goes only to the adapter, and the request
     * uses the other three.
     */
    private String xuexiaoname, shengfen, nianfen, leixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shezhiBuju(R.layout.activity_xuankeyaoqiu);
        Intent intent = getIntent();
        xuexiaoname = intent.getStringExtra("xuexiaoname");
        shengfen = intent.getStringExtra("shengfen");
        nianfen = intent.getStringExtra("nianfen");
        leixing = intent.getStringExtra("leixing");
        name = findViewById(R.id.name);
        shuxing = findViewById(R.id.shuxing);
        name.setText(xuexiaoname);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        xuankeYaoQiuAdapter = new XuankeYaoQiuAdapter(this);
        // The adapter gets the list reference before data arrives, so shuju only has to add to it
        // and notify.
        xuankeYaoQiuAdapter.setList(list, leixing);
        recyclerView.setAdapter(xuankeYaoQiuAdapter);
        // Without a network nothing is requested, and the list stays empty under the name.
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        xianshiJiazai();
        Api.getxuankeyaoqiu(this, shengfen, nianfen, xuexiaoname, huiying(new Chenggong() {
            @Override
            public void chenggong(Gson gson, String contextjson1) {
                XuanKeYaoQiuModel model = gson.fromJson(contextjson1, XuanKeYaoQiuModel.class);
                // Uses the first college row only, so collegeDate must be non-empty.
                XuanKeYaoQiuModel.DataBeanX.CollegeDateBean college = model.getData().getCollegeDate().get(0);
                // Joins three attributes with slashes: values a, b and c give "a/b/c".
                shuxing.setText(college.getClass1() + "/" + college.getNature() + "/" + college.getClass4());
                list.addAll(model.getData().getData());
                xuankeYaoQiuAdapter.notifyDataSetChanged();
            }
        }), shibai());
    }
}
