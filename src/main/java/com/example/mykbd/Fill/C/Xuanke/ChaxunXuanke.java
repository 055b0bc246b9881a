package com.example.mykbd.Fill.C.Xuanke;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.mykbd.R;

/**
 * 大学选考科目查询: the province and year in use and the box that opens the university search.
 * It is started with the year under "nainfen"; the search reads it as "nianfen".
 * ZhuanYeChaXun (专业选考科目查询) is this screen with its own layout and search.
 */
public class ChaxunXuanke extends XuanKeBaseActivity {
    private TextView xinxi;//省份 年份
    private TextView sousuokuang;//搜索框
    private String shengfen, nainfen, leixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shezhiBuju(getLayoutId());
        Intent intent = getIntent();
        shengfen = intent.getStringExtra("shengfen");
        nainfen = intent.getStringExtra("nainfen");
        leixing = intent.getStringExtra("leixing");
        xinxi = findViewById(R.id.xinxi);
        xinxi.setText(shengfen + " " + nainfen);
        sousuokuang = findViewById(R.id.sousuokuang);
        sousuokuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChaxunXuanke.this, getSouSuoClass());
                intent.putExtra("shengfen", shengfen);
                intent.putExtra("nianfen", nainfen);
                intent.putExtra("leixing", leixing);
                intent.putExtra("zhi", "");
                startActivity(intent);
            }
        });
    }

    protected int getLayoutId() {
        return R.layout.activity_chaxunxuanke;
    }

    protected Class<?> getSouSuoClass() {
        return ChaxunXuanKeSouSuo.class;
    }
}
