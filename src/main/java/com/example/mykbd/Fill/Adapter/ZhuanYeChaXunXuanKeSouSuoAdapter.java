/*
 * Lists the majors found by the subject-requirement search, taking each row's name from the bean's
 * zyname through the base adapter's getName hook.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;

import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeXuanKeModel;

//专业选考查询: the majors found
public class ZhuanYeChaXunXuanKeSouSuoAdapter extends XuanKeSouSuoAdapter<ZhuanYeXuanKeModel.DataBean> {

    public ZhuanYeChaXunXuanKeSouSuoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getName(ZhuanYeXuanKeModel.DataBean fruit) {
        return fruit.getZyname();
    }
}
