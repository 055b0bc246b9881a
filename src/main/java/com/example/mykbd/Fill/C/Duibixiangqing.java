/*
 * Fetches a comparison for the ids in the "cid" extra and builds a table of rows down the screen.
 * For each of the sixteen titles in biaoti, it inflates one row layout holding a horizontal
 * RecyclerView with one cell per university. The answer's "data" object maps each university name
 * to its fields. zi reads these fields into one DuibixiangqingFenModel per university, and names
 * and models are kept in two lists at matching indexes. Row 0 shows the names and rows 1 to 15
 * take their values from xiang, so biaoti's order and xiang's cases must stay in step.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.DuibixiangqingAdapter;
import com.example.mykbd.Fill.M.DuibixiangqingFenModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Compares the universities whose ids come in "cid" (a JSON array): one row an item, one column a
 * university. The answer's data is keyed by university name.
 */
public class Duibixiangqing extends AppCompatActivity {
    private LinearLayout duibibuju;
    /** Row titles; "985", "211" and "双一流" rows show a mark instead of text. */
    private String[] biaoti = {"学校", "综合排名", "所在地", "创建时间", "办学性质", "院校层次", "学位授予", "院校类型",
            "985", "211", "双一流", "专业数", "博士点", "硕士点", "男生比例", "女生比例"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.duibixiangqingview);
        findViewById(R.id.fanhuibut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        duibibuju = findViewById(R.id.duibibuju);
        Api.getduibixiangqing(this, Quanjubianliang.token, getIntent().getStringExtra("cid"), new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        try {
                            BaseModel baseModel = new Gson().fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // The answer is parsed again as a raw tree because the keys of
                                // "data" are university names, which a fixed model class could not
                                // map.
                                JsonObject data = JsonParser.parseString(contextjson).getAsJsonObject().getAsJsonObject("data");
                                List<String> names = new ArrayList<>();
                                List<DuibixiangqingFenModel> list = new ArrayList<>();
                                // Columns follow the order in which entries come out of the "data"
                                // object. Every row uses that same order, so each column stays one
                                // university from top to bottom.
                                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                                    JsonObject o = e.getValue().getAsJsonObject();
                                    names.add(e.getKey());
                                    // All sixteen values are read as strings; cId is kept in the
                                    // model, though no row shows it.
                                    list.add(new DuibixiangqingFenModel(zi(o, "cId"), zi(o, "zhpm"), zi(o, "cAddress"), zi(o, "foundDate"),
                                            zi(o, "nature"), zi(o, "class4"), zi(o, "bxcc"), zi(o, "class1"), zi(o, "class2"),
                                            zi(o, "class3"), zi(o, "class5"), zi(o, "major"), zi(o, "doctor_p"), zi(o, "master_p"),
                                            zi(o, "nan"), zi(o, "nv")));
                                }
                                // For example, with two universities this adds 16 rows of 2 cells
                                // each: row 0 gets the two names, and row 8 ("985") gets each
                                // university's class2 value.
                                for (int i = 0; i < biaoti.length; i++) {
                                    List<String> hang = new ArrayList<>();
                                    for (int j = 0; j < list.size(); j++) {
                                        // Index 0 is the name row, which comes from the keys and
                                        // not from the model.
                                        hang.add(i == 0 ? names.get(j) : xiang(list.get(j), i));
                                    }
                                    tianjiahang(biaoti[i], hang);
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(Duibixiangqing.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(Duibixiangqing.this, Denglu2.class));
                            } else {
                                Toast.makeText(Duibixiangqing.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(Duibixiangqing.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Duibixiangqing.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private static String zi(JsonObject o, String key) {
        // A missing key or a JSON null becomes an empty string. A nested object or array would
        // make getAsString throw, and the caller's catch turns that into the error toast.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The value of row i (1 and up) for one university. */
    private static String xiang(DuibixiangqingFenModel m, int i) {
        switch (i) {
            case 1: return m.getZhpm();
            case 2: return m.getCAddress();
            case 3: return m.getFoundDate();
            case 4: return m.getNature();
            case 5: return m.getClass4();
            case 6: return m.getBxcc();
            case 7: return m.getClass1();
            case 8: return m.getClass2();
            case 9: return m.getClass3();
            case 10: return m.getClass5();
            case 11: return m.getMajor();
            case 12: return m.getDoctor_p();
            case 13: return m.getMaster_p();
            case 14: return m.getNan();
            // Row 15 ("女生比例") and any index past it fall through to nv.
            default: return m.getNv();
        }
    }

    private void tianjiahang(String title, List<String> hang) {
        // Inflating against the parent without attaching it gives the row the container's layout
        // params; addView then attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.duibixiangqinghang, duibibuju, false);
        ((TextView) view.findViewById(R.id.biaoti)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        DuibixiangqingAdapter adapter = new DuibixiangqingAdapter(this);
        // The adapter receives the row title along with the cells, because how it displays them
        // depends on the title.
        adapter.setList(hang, title);
        recyclerView.setAdapter(adapter);
        duibibuju.addView(view);
    }
}
