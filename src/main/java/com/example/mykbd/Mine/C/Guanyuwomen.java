/*
 * Fills the version line at once from the installed app. It then asks the server through
 * Api.getguanyuwonmen, sending the saved token, and fills the other three text views when the
 * answer comes. Both callbacks move to the main thread with runOnUiThread before they touch views
 * or show a toast. A reply is parsed twice with Gson: first as BaseModel to read its code, then as
 * GuanYuWoMenMOdel to read its rows.
 */
package com.example.mykbd.Mine.C;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Mine.M.GuanYuWoMenMOdel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.BanBenGengXin.BanBenGengXin;
import com.google.gson.Gson;

/** About us: the app's version and the introduction, phone and e-mail from getguanyuwonmen. */
public class Guanyuwomen extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView banben;
    private TextView jieshao;
    private TextView dianhua;
    private TextView youxiang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_guanyuwomen);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        banben = (TextView) findViewById(R.id.banben);
        jieshao = (TextView) findViewById(R.id.jieshao);
        dianhua = (TextView) findViewById(R.id.dianhua);
        youxiang = (TextView) findViewById(R.id.youxiang);
        banben.setText("版本 " + BanBenGengXin.getAppVersionName(this));
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Api.getguanyuwonmen(this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        // The catch below handles malformed JSON, a null code or data list, and
                        // too few rows in the same way: each shows the one data-error toast.
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            // Any code other than "200" leaves the three views as the layout set
                            // them, and shows no message.
                            if (baseModel.getCode().equals("200")) {
                                GuanYuWoMenMOdel model = gson.fromJson(contextjson, GuanYuWoMenMOdel.class);
                                // Rows are taken by position: row 0 is the introduction, row 2 the
                                // phone and row 3 the e-mail, so row 1 is never shown. A reply
                                // with fewer than four rows throws IndexOutOfBoundsException,
                                // which ends in the toast.
                                jieshao.setText(model.getData().get(0).getValue());
                                dianhua.setText(model.getData().get(2).getValue());
                                youxiang.setText(model.getData().get(3).getValue());
                            }
                        } catch (Exception e) {
                            Toast.makeText(Guanyuwomen.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Guanyuwomen.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
