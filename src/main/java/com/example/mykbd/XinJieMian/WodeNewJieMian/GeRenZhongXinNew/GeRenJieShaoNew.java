package com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew;

import com.example.mykbd.R;

/** Edits the introduction. Saves it with member_edit and returns RESULT_OK so GeRenZhongXinNew reloads. */
public class GeRenJieShaoNew extends XiuGaiZiLiaoNew {

    @Override
    protected int buju() {
        return R.layout.activity_gerenjieshaonew;
    }

    @Override
    protected String ziduan() {
        return "expert_content";
    }
}
