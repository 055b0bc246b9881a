/*
 * Hosts FillFragment in fillbuju, whose pickers fill the Quanjubianliang.tianbao* fields. Save
 * checks that a province and a shown score exist. baocun then fetches the province list to find
 * the chosen province's pgroupid, copies the tianbao* values into the quanju* fields and calls
 * tiaozhuan, which opens the screen that gongnengid selects and finishes this one. Both the reply
 * and the failure are posted with runOnUiThread before any toast or navigation.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.C.FillFragment;
import com.example.mykbd.Fill.C.WeiCiChaXun.WeiCiChaXun;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.ZhaoShengJiHua;
import com.example.mykbd.Fill.M.TianBaoShengFenModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.WenLiZhaoShengJiaHua;
import com.google.gson.Gson;

/**
 * 设置成绩: the fill home (FillFragment, with its province, score and batch pickers) and a save
 * button. Saving keeps province, score, subjects, the province's pattern and group in
 * Quanjubianliang.quanju*, where the Mine tab reads them, and goes on to what "gongnengid" asks:
 * "1" the 冲稳保 report, "2" the rank, "3" the plans of "daxuename"/"daxueid" (without one, the
 * plans screen that lists the province's universities), "5" back to the tab.
 */
public class GaoBaoShouYeNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private Button baocunbut;
    /**
     * Intent extras: gongnengid picks the target, daxuename and daxueid name the university for
     * "3", and morenxuan is handed on unchanged to the plan page.
     */
    private String gongnengid, daxuename, daxueid, morenxuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_gaobaoshouyenew);
        gongnengid = getIntent().getStringExtra("gongnengid");
        daxuename = getIntent().getStringExtra("daxuename");
        daxueid = getIntent().getStringExtra("daxueid");
        morenxuan = getIntent().getStringExtra("morenxuan");
        Log.i("msg", "sheng==" + getIntent().getStringExtra("sheng") + " gongnengid==" + gongnengid);
        // The fragment is added only on a fresh start, so a recreated activity doesn't stack a
        // second FillFragment over the one the fragment manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fillbuju, new FillFragment()).commit();
        }
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baocunbut = findViewById(R.id.baocunbut);
        baocunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the score shown on the fill home: one entered before on another visit isn't shown
                TextView fenshuxianshi = findViewById(R.id.fenshuxianshi);
                // The province is read from the shared field the fragment sets, and the score from
                // the text view. An empty string in either blocks saving and shows a prompt to
                // fill in score and subjects.
                if (Quanjubianliang.tianbaocity.equals("") || fenshuxianshi.getText().toString().equals("")) {
                    Toast.makeText(GaoBaoShouYeNew.this, "请先填写分数和选科", Toast.LENGTH_SHORT).show();
                } else {
                    baocun();
                }
            }
        });
    }

    /** Saves the score with the group of its province (from the province list), then goes on. */
    private void baocun() {
        Api.gettianaboshengfen(this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stays empty when no province in the list matches, and the save still
                        // goes ahead with an empty group id.
                        String pgroupid = "";
                        try {
                            // Every province is checked, so if two entries share a name, the last
                            // match wins.
                            for (TianBaoShengFenModel.DataBean.ProvinceBean bean : new Gson().fromJson(contextjson, TianBaoShengFenModel.class).getData().getProvince()) {
                                if (bean.getProvince().equals(Quanjubianliang.tianbaocity)) {
                                    pgroupid = bean.getPgroupid();
                                }
                            }
                        } catch (Exception e) {
                            Log.i("msg", "shengfen==" + contextjson);
                            Toast.makeText(GaoBaoShouYeNew.this, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Quanjubianliang.quanjushengfen = Quanjubianliang.tianbaocity;
                        Quanjubianliang.quanjufenshu = Quanjubianliang.tianbaofenshu;
                        Quanjubianliang.quanjukemu = Quanjubianliang.tianbaoxuanke;
                        // Both subject fields get the same value; the targets below read
                        // quanjukemu2.
                        Quanjubianliang.quanjukemu2 = Quanjubianliang.tianbaoxuanke;
                        Quanjubianliang.quanjuleixing = Quanjubianliang.shengfenleixing;
                        Quanjubianliang.quanjupgroupid = pgroupid;
                        // Called only after every quanju field is set, because each target reads
                        // its values from them.
                        tiaozhuan();
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GaoBaoShouYeNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** The same targets the Mine tab opens when a score is saved. */
    private void tiaozhuan() {
        if ("1".equals(gongnengid)) {
            // For leixing "63" no report opens, only a "暂无开通" notice, and the activity still
            // finishes below.
            if (Quanjubianliang.quanjuleixing.equals("63")) {
                Toast.makeText(this, "暂无开通", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, GaoBaoXiangQing.class);
                intent.putExtra("fenshu", Quanjubianliang.quanjufenshu);
                intent.putExtra("shengfen", Quanjubianliang.quanjushengfen);
                intent.putExtra("xuanke", Quanjubianliang.quanjukemu2);
                intent.putExtra("leixing", Quanjubianliang.quanjuleixing);
                intent.putExtra("groupid", Quanjubianliang.quanjupgroupid);
                startActivity(intent);
            }
        } else if ("2".equals(gongnengid)) {
            Intent intent = new Intent(this, WeiCiChaXun.class);
            intent.putExtra("kemu", Quanjubianliang.quanjukemu2);
            intent.putExtra("sheng", Quanjubianliang.quanjushengfen);
            intent.putExtra("fenshu", Quanjubianliang.quanjufenshu);
            startActivity(intent);
        } else if ("3".equals(gongnengid) && (daxueid == null || daxueid.equals(""))) {
            startActivity(new Intent(this, ZhaoShengJiHua.class));
        } else if ("3".equals(gongnengid)) {
            Intent intent = new Intent(this, WenLiZhaoShengJiaHua.class);
            intent.putExtra("daxuename", daxuename);
            // The key is "daxuecid", not "daxueid", the same key GaoBaoXiangQing.zhuanye uses for
            // this page.
            intent.putExtra("daxuecid", daxueid);
            intent.putExtra("kemu", Quanjubianliang.quanjukemu2);
            intent.putExtra("shengfen", Quanjubianliang.quanjushengfen);
            intent.putExtra("pgroupid", Quanjubianliang.quanjupgroupid);
            intent.putExtra("leixing", Quanjubianliang.quanjuleixing);
            intent.putExtra("morenxuan", morenxuan);
            startActivity(intent);
        }
        // Reached for every gongnengid, including "5" and any unknown value; those start nothing,
        // so the screen underneath shows again.
        finish();
    }
}
