/*
 * Shows the batch lines of one province in a plain ListView. The province comes from the extra or
 * from the global current province. The request goes out once in onCreate, and the answer is
 * parsed on the UI thread into display strings appended to list. The adapter is built over list
 * itself, so rows appear by appending to it and calling notifyDataSetChanged. Code 201 sends the
 * user to the login screen, and every other outcome ends in a toast.
 */
package com.example.mykbd.Fill.C.PiCiXianChaXun;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.PiCiXianChaXun.Model.PiCiXianModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 批次线查询: the batch lines of the province "sheng" (the fill home's province without it), one row
 * each: year, batch, subject type and line.
 */
public class PiCiXianChaXun extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView shengfen;
    private ListView listView;
    /**
     * Backs the ArrayAdapter directly; it starts empty and is only appended to, once per answer.
     */
    private List<String> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_picixianchaxun);
        // hasExtra, not a null check, decides here, so a caller that puts the key always wins over
        // the global.
        String sheng = getIntent().hasExtra("sheng") ? getIntent().getStringExtra("sheng") : Quanjubianliang.tianbaocity;
        fanhuibut = findViewById(R.id.fanhuibut);
        shengfen = findViewById(R.id.shengfen);
        listView = findViewById(R.id.listView);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shengfen.setText(sheng);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        Api.getpicixian(this, Quanjubianliang.token, sheng, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "picixian==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            // The answer is parsed twice: first only for the code, then as
                            // PiCiXianModel for the rows.
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                for (PiCiXianModel.DataBean bean : gson.fromJson(contextjson, PiCiXianModel.class).getData()) {
                                    list.add(bean.getYear() + "  " + bean.getBatch() + "  " + bean.getKelei() + "  " + bean.getLine() + "分");
                                }
                                // Without this call the ListView keeps showing the empty list.
                                adapter.notifyDataSetChanged();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(PiCiXianChaXun.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // This screen stays open under the login screen.
                                startActivity(new Intent(PiCiXianChaXun.this, Denglu2.class));
                            } else {
                                Toast.makeText(PiCiXianChaXun.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Reached when the JSON does not parse, or when code or data is null,
                            // since both throw inside the try.
                            Toast.makeText(PiCiXianChaXun.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(PiCiXianChaXun.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
