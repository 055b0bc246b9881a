package com.example.mykbd.Fill.C.ZhaoShengJiHua;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class ZhaoShengJiHua extends AppCompatActivity { // Filled by: Fill: admission plans, score lines and admission brochures
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaoshengjihua);
    }
}
