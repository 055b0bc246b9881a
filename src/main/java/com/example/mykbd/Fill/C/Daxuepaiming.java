package com.example.mykbd.Fill.C;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class Daxuepaiming extends AppCompatActivity { // Filled by: Fill: universities — hub, all universities, search, mine, compare, ranking, detail
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daxuepaiming);
    }
}
