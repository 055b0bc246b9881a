/*
 * Fetches the province list with the global token, picks the entry whose province equals
 * Quanjubianliang.tianbaocity (or the first entry), and hands it to Xuankeshouye. It then finishes
 * itself, so Back skips this screen. The request runs only when IsInternet reports a network;
 * otherwise the activity stays on its own layout.
 */
package com.example.mykbd.Fill.C.Xuanke;

import android.content.Intent;
import android.os.Bundle;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.M.XuankeshengfenModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 新高考选科: loads the provinces with their subject-choice year and pattern and opens Xuankeshouye on the
 * province being filled in (else the first one).
 */
public class XuanKeShengFen extends XuanKeBaseActivity {
    /**
     * Filled once from the response and passed whole as the extra "quanbushuju", so the next
     * screen receives every province, not only the chosen one.
     */
    private ArrayList<XuankeshengfenModel.DataBean> quanbulist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shezhiBuju(R.layout.activity_xuankeshengfen);
        if (!IsInternet.isNetworkAvalible(this)) {//判断是否有网络
            IsInternet.checkNetwork(this);
        } else {
            shuju();
        }
    }

    private void shuju() {
        xianshiJiazai();
        Api.getxuankeshengfen(this, Quanjubianliang.token, huiying(new Chenggong() {
            @Override
            public void chenggong(Gson gson, String contextjson1) {
                XuankeshengfenModel model = gson.fromJson(contextjson1, XuankeshengfenModel.class);
                quanbulist.addAll(model.getData());
                // The response must hold at least one province. The loop has no break, so if
                // several entries match tianbaocity the last one wins.
                XuankeshengfenModel.DataBean moren = quanbulist.get(0);
                for (XuankeshengfenModel.DataBean bean : quanbulist) {
                    if (bean.getProvince().equals(Quanjubianliang.tianbaocity)) {
                        moren = bean;
                    }
                }
                // A one-element year list, built from the chosen province only.
                ArrayList<String> nianfenjihe = new ArrayList<>();
                nianfenjihe.add(moren.getXk_year());
                Intent intent = new Intent(XuanKeShengFen.this, Xuankeshouye.class);
                intent.putExtra("nianfen", moren.getXk_year());
                intent.putExtra("shengfen", moren.getProvince());
                intent.putExtra("leixing", moren.getPattern());
                intent.putStringArrayListExtra("nianfenjihe2", nianfenjihe);
                intent.putExtra("quanbushuju", quanbulist);
                startActivity(intent);
                finish();
            }
        }), shibai());
    }
}
