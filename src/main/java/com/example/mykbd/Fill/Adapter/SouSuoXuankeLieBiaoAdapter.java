/*
 * Lists the universities found by the subject-choice search, taking each row's name from the
 * bean's c_name through the base adapter's getName hook.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.C.Xuanke.Model.XuanKeDaXueSouSuoModel;

//选科查询: the universities found
public class SouSuoXuankeLieBiaoAdapter extends XuanKeSouSuoAdapter<XuanKeDaXueSouSuoModel.DataBean> {

    public SouSuoXuankeLieBiaoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getName(XuanKeDaXueSouSuoModel.DataBean fruit) {
        return fruit.getC_name();
    }
}
