package com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew;

import android.os.Bundle;

import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;

/** Edits the nickname, starting from the one GeRenZhongXinNew showed. Saves it with member_edit and returns RESULT_OK so GeRenZhongXinNew reloads. */
public class XiuGaiXingMingNew extends XiuGaiZiLiaoNew {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shurukuang.setText(Quanjubianliang.linshinicheng);
    }

    @Override
    protected int buju() {
        return R.layout.activity_xiugaixingmingnew;
    }

    @Override
    protected String ziduan() {
        return "nickname";
    }
}
