package com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** Edits the nickname, starting from the one GeRenZhongXinNew showed. Saves it with member_edit and returns RESULT_OK so GeRenZhongXinNew reloads. */
public class XiuGaiXingMingNew extends AppCompatActivity {
    private ImageView fanhuibut;
    private EditText shurukuang;
    private TextView baocunbut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_xiugaixingmingnew);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        shurukuang = (EditText) findViewById(R.id.shurukuang);
        baocunbut = (TextView) findViewById(R.id.baocunbut);
        shurukuang.setText(Quanjubianliang.linshinicheng);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baocunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsInternet.isNetworkAvalible(XiuGaiXingMingNew.this)) {
                    IsInternet.checkNetwork(XiuGaiXingMingNew.this);
                } else {
                    baocun();
                }
            }
        });
    }

    private void baocun() {
        Map<String, String> map = new HashMap<>();
        map.put("nickname", shurukuang.getText().toString());
        Map<String, String> heard = new HashMap<>();
        heard.put("Token", Quanjubianliang.token);
        Api.huoqushuju(XiuGaiXingMingNew.this, 0, map, heard, "/api/member/member_edit", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        try {
                            BaseModel baseModel = new Gson().fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                setResult(RESULT_OK, new Intent());
                                finish();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(XiuGaiXingMingNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(XiuGaiXingMingNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(XiuGaiXingMingNew.this, "修改失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(XiuGaiXingMingNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(XiuGaiXingMingNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
