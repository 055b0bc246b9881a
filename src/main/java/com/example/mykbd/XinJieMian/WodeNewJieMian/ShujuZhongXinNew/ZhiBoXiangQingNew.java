package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class ZhiBoXiangQingNew extends AppCompatActivity { // Filled by: Expert data centre and live streaming
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhiboxiangqingnew);
    }
}
