package com.example.mykbd.Mine.C;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class GuangGaoTouFangGengduo extends AppCompatActivity { // Filled by: Older screens: bring every remaining first-commit class into the build
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanggaotoufanggengduo);
    }
}
