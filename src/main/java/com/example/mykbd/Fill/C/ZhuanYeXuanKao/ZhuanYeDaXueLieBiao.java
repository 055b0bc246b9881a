package com.example.mykbd.Fill.C.ZhuanYeXuanKao;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class ZhuanYeDaXueLieBiao extends AppCompatActivity { // Filled by: Fill: new-gaokao subject choice — requirements, schemes and matching
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanyedaxueliebiao);
    }
}
