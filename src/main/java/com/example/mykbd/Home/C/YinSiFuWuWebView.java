package com.example.mykbd.Home.C;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class YinSiFuWuWebView extends AppCompatActivity { // Filled by: Mine tab: dashboard, profile, favourites, follows, comments, likes, history, about, update
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsifuwuwebview);
    }
}
