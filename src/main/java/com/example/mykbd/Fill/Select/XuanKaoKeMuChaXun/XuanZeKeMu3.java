/*
 * Sets up an edge-to-edge status bar, then wires six subject buttons whose labels feed jieshulist.
 * Each tap toggles a subject in or out of the list, refuses a fourth, and then restyles chakanbut
 * from the list size, so the view button is enabled exactly when three are chosen. The query
 * extras from the intent pass straight through to XuanKeFangAn along with the three chosen labels.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose 3 of 6 subjects (pattern "63"), as XuanZeKeMu4 does with 7: at most three can be selected and
 * chakanbut opens XuanKeFangAn with them, in the order they were tapped.
 */
public class XuanZeKeMu3 extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;//返回按钮
    private Button[] kemubut = new Button[6];
    private Button chakanbut;//查看按钮
    private String nainfen, shengfen, leixing;//年份 省份 类型
    /**
     * Holds the selected labels in tap order; its size never exceeds 3 because every add is
     * guarded.
     */
    private List<String> jieshulist = new ArrayList<>();//结果集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.xuanzekemuview3);
        // From API 21 the content is drawn under a transparent status bar with light-status-bar
        // styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Looks up the platform's status_bar_height dimension so the spacer view matches the bar
        // that the content now draws under.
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
        nainfen = intent.getStringExtra("nainfen");
        shengfen = intent.getStringExtra("shengfen");
        leixing = intent.getStringExtra("leixing");
        int[] ids = {R.id.kemu1but, R.id.kemu2but, R.id.kemu3but, R.id.kemu4but, R.id.kemu5but, R.id.kemu6but};
        chakanbut = findViewById(R.id.chakanbut);
        // Starts disabled because no subject is selected yet.
        chakanbut.setEnabled(false);//默认点击不可
        for (int i = 0; i < ids.length; i++) {
            // The button's text is the value stored and sent, so the layout's labels are exactly
            // what XuanKeFangAn receives.
            final Button but = findViewById(ids[i]);
            kemubut[i] = but;
            but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String kemu = but.getText().toString();
                    // Tapping a selected subject removes it and restores the grey style; this
                    // works even with three chosen, so a full selection can still be changed.
                    if (jieshulist.contains(kemu)) {
                        jieshulist.remove(kemu);
                        but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                        but.setTextColor(Color.parseColor("#68696C"));//默认
                    } else if (jieshulist.size() < 3) {
                        jieshulist.add(kemu);
                        but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                        but.setTextColor(Color.parseColor("#4086F5"));//选中
                    }
                    // Recomputed after every tap: tapping A, B and C enables chakanbut, and
                    // tapping B again drops the size to 2 and disables it.
                    if (jieshulist.size() >= 3) {
                        chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                        chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                        chakanbut.setEnabled(true);
                    } else {
                        chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                        chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                        chakanbut.setEnabled(false);
                    }
                }
            });
        }
        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(XuanZeKeMu3.this, XuanKeFangAn.class);
                intent.putExtra("shengfen", shengfen);
                intent.putExtra("nainfen", nainfen);
                intent.putExtra("leixing", leixing);
                // Indices 0 to 2 hold only because the button is enabled at size 3; the first
                // subject tapped becomes shouxuan.
                intent.putExtra("shouxuan", jieshulist.get(0));
                intent.putExtra("zaixuan1", jieshulist.get(1));
                intent.putExtra("zaixuan2", jieshulist.get(2));
                startActivity(intent);
            }
        });
    }
}
