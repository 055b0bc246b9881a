package com.example.mykbd.Mine.C;

import android.os.Bundle;

import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuNew;

/**
 * A user's record, opened from the older video-system page: the record of YongHuJiLuNew, given the
 * extras under the names that screen reads.
 */
public class YonghuJiLu extends YongHuJiLuNew {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("userid", getIntent().getStringExtra("uid"))
                .putExtra("tousxiang", getIntent().getStringExtra("touxiang"))
                .putExtra("name", getIntent().getStringExtra("nicheng"))
                .putExtra("riqi", getIntent().getStringExtra("time"));
        super.onCreate(savedInstanceState);
    }
}
