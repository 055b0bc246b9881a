package com.example.mykbd.Fill.C.ZhuanYeXuanKao;

import com.example.mykbd.Fill.C.Xuanke.ChaxunXuanke;
import com.example.mykbd.R;

/**
 * 专业选考科目查询: ChaxunXuanke with its own layout, its box opening the major search.
 */
public class ZhuanYeChaXun extends ChaxunXuanke {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanyechaxun;
    }

    @Override
    protected Class<?> getSouSuoClass() {
        return ZhuanYeXuankeSouSuo.class;
    }
}
