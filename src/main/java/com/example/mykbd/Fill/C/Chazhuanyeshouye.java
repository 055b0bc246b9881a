package com.example.mykbd.Fill.C;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class Chazhuanyeshouye extends AppCompatActivity { // Filled by: Fill: majors, major detail and the personality test
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chazhuanyeshouye);
    }
}
