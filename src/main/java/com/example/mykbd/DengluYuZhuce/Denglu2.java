package com.example.mykbd.DengluYuZhuce;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class Denglu2 extends AppCompatActivity { // Filled by: The start: splash, login, re-login and the four-tab shell
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_denglu2);
    }
}
