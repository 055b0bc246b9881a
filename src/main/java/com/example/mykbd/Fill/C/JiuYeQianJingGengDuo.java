package com.example.mykbd.Fill.C;

import com.example.mykbd.R;

/**
 * The employment-prospects list in full: TuiJianRemenGengduo with type "2".
 */
public class JiuYeQianJingGengDuo extends TuiJianRemenGengduo {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiuyeqianjinggengduo;
    }

    @Override
    protected String getType() {
        return "2";
    }
}
