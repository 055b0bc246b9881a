package com.example.mykbd.Fill.C.Xuanke;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

/**
 * 大学选考科目查询: the province and year in use and the box that opens the university search.
 * It is started with the year under "nainfen"; the search reads it as "nianfen".
 * ZhuanYeChaXun (专业选考科目查询) is this screen with its own layout and search.
 */
public class ChaxunXuanke extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private TextView xinxi;//省份 年份
    private TextView sousuokuang;//搜索框
    private String shengfen, nainfen, leixing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(resourceId)));
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
