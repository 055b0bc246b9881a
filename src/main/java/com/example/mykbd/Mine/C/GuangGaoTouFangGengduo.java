/*
 * Shows two figures handed over as String extras, and closes when the back button is tapped.
 * Nothing is fetched or computed here. finish returns to whichever screen started this one.
 */
package com.example.mykbd.Mine.C;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

/** 广告投放: the banner figures the older data centre passes (extras tuisongcishushuju, dianjiliangshuju). */
public class GuangGaoTouFangGengduo extends AppCompatActivity {
    private ImageView fanhuibut;
    private TextView tuisongcishu, dianjiliang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanggaotoufanggengduo);
        fanhuibut = findViewById(R.id.fanhuibut);
        tuisongcishu = findViewById(R.id.tuisongcishu);
        dianjiliang = findViewById(R.id.dianjiliang);
        // Both extras are read as Strings. One sent as a number, or not sent at all, comes back as
        // null and shows as empty text.
        tuisongcishu.setText(getIntent().getStringExtra("tuisongcishushuju"));
        dianjiliang.setText(getIntent().getStringExtra("dianjiliangshuju"));
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
