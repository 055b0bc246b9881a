package com.example.mykbd.Fill.C.PiCiXian;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class Picixian4 extends AppCompatActivity { // Filled by: Fill: score entry, batches, recommended universities and the 冲稳保 report
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picixian4);
    }
}
