/*
 * Requests one fixed set of brochures, lists their names in a plain ListView and, on a tap, shows
 * that brochure's name and content in a dialog. Two lists run in parallel: list keeps the parsed
 * brochures and mingzi the names the ArrayAdapter shows. They are filled in the same order, so a
 * row position indexes both. The request is made once, in onCreate.
 */
package com.example.mykbd.Fill.C.ZhaoShengZhangCheng;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.M.Jianzhangmodel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 招生章程: the universities' admission brochures by name; a tap opens the brochure's text.
 */
public class ZhaoShengZhangCheng extends AppCompatActivity {
    private ImageView fanhuibut;
    private ListView listView;
    private List<Jianzhangmodel> list = new ArrayList<>();
    /**
     * Backing list of the ArrayAdapter; it must change only together with list, or a tapped row
     * would open the wrong brochure.
     */
    private List<String> mingzi = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_zhaoshengzhangcheng);
        fanhuibut = findViewById(R.id.fanhuibut);
        listView = findViewById(R.id.listView);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mingzi);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list directly: the third row shows list.get(2). The close
                // button has no listener and just dismisses the dialog.
                new AlertDialog.Builder(ZhaoShengZhangCheng.this)
                        .setTitle(list.get(position).getRecruit_name())
                        .setMessage(list.get(position).getContent())
                        .setPositiveButton("关闭", null)
                        .show();
            }
        });
        // The arguments "1" and "20" are fixed, so this screen never requests further brochures.
        Api.getzhaoshengzhangcheng(this, Quanjubianliang.token, "1", "20", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "zhangcheng==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            // The code is checked first; only on "200" is the data array read.
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // Takes the data array out of the reply with JsonParser and maps
                                // it straight to Jianzhangmodel objects, so no wrapper model is
                                // needed.
                                list.addAll(Arrays.asList(gson.fromJson(JsonParser.parseString(contextjson).getAsJsonObject().get("data"), Jianzhangmodel[].class)));
                                // Names are appended in the same order as list, keeping row i on
                                // brochure i.
                                for (Jianzhangmodel model : list) {
                                    mingzi.add(model.getRecruit_name());
                                }
                                adapter.notifyDataSetChanged();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(ZhaoShengZhangCheng.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Login opens on top; on return the list is not reloaded, since
                                // the request runs only in onCreate.
                                startActivity(new Intent(ZhaoShengZhangCheng.this, Denglu2.class));
                            } else {
                                Toast.makeText(ZhaoShengZhangCheng.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Covers a reply that cannot be parsed, one without a code, and one
                            // without a usable data field.
                            Toast.makeText(ZhaoShengZhangCheng.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(ZhaoShengZhangCheng.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
