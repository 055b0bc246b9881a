/*
 * Looks up the rank of one score. The subjects, province and score come from the extras or, key by
 * key, from the globals of the score being filled in, and they are shown at once as a header. The
 * single request is answered on the UI thread: a 200 answer fills the rank line, 201 opens the
 * login screen, and any other code writes a no-data line. A failed parse or a failed request ends
 * in a toast.
 */
package com.example.mykbd.Fill.C.WeiCiChaXun;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.WeiCiChaXun.Model.WeiCiModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

/**
 * 位次查询: the rank of the score "fenshu" with the subjects "kemu" in the province "sheng"; without
 * extras (the fill home) the score being filled in.
 */
public class WeiCiChaXun extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView xinxi, weici;
    private String kemu, sheng, fenshu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_weicichaxun);
        // Each of the three values falls back on its own, so a caller may pass only some of the
        // keys.
        kemu = getIntent().hasExtra("kemu") ? getIntent().getStringExtra("kemu") : Quanjubianliang.fenshuxiantianbaoxuanke;
        sheng = getIntent().hasExtra("sheng") ? getIntent().getStringExtra("sheng") : Quanjubianliang.tianbaocity;
        fenshu = getIntent().hasExtra("fenshu") ? getIntent().getStringExtra("fenshu") : Quanjubianliang.fenshuxiantianbaofenshu;
        fanhuibut = findViewById(R.id.fanhuibut);
        xinxi = findViewById(R.id.xinxi);
        weici = findViewById(R.id.weici);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // For sheng P, fenshu 600 and kemu K the header reads "P  600分  K"; a null value prints as
        // "null".
        xinxi.setText(sheng + "  " + fenshu + "分  " + kemu);
        Api.getweici(this, Quanjubianliang.token, sheng, kemu, fenshu, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "weici==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                WeiCiModel.DataBean data = gson.fromJson(contextjson, WeiCiModel.class).getData();
                                // For year Y, province P, type K, score 600 and rank 1234 the line
                                // reads "Y年PK 600分 位次：1234"; a null data throws into the catch.
                                weici.setText(data.getYear() + "年" + data.getProvince() + data.getKelei() + " " + data.getScore() + "分 位次：" + data.getRank());
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(WeiCiChaXun.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(WeiCiChaXun.this, Denglu2.class));
                            } else {
                                // An unknown code is shown in the rank line here, not in a toast
                                // as PiCiXianChaXun does.
                                weici.setText("暂无位次数据");
                            }
                        } catch (Exception e) {
                            Toast.makeText(WeiCiChaXun.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(WeiCiChaXun.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
