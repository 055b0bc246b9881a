package com.example.mykbd.Home.C;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.mykbd.R;

public class KuaiXunWanZhengFragment extends Fragment { // Filled by: News-flash tab and the two search screens
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kuaixunwanzheng, container, false);
    }
}
