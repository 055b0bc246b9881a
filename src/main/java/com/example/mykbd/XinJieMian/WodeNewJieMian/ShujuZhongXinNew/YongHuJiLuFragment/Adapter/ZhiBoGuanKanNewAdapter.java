/*
 * Fills the shared record row for one watched live. YongHuJiLuNewAdapter inflates
 * zhiboguankannewitem and binds the cover, title and watch time that these overrides read from
 * each ZhiBoGuanKanModel row.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.Adapter;

import android.content.Context;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoGuanKanModel;

/**
 * The lives one user watched: cover, title and when.
 */
public class ZhiBoGuanKanNewAdapter extends YongHuJiLuNewAdapter<ZhiBoGuanKanModel.DataBean> {
    public ZhiBoGuanKanNewAdapter(Context context){
        super(context);
    }
    @Override
    protected int buju() {
        return R.layout.zhiboguankannewitem;
    }
    @Override
    protected String fengmian(ZhiBoGuanKanModel.DataBean model) {
        return model.getLive_cover();
    }
    @Override
    protected String biaoti(ZhiBoGuanKanModel.DataBean model) {
        return model.getLive_name();
    }
    @Override
    protected String time(ZhiBoGuanKanModel.DataBean model) {
        // Puts a fixed label before create_time; no date formatting is done here.
        return "观看时间："+model.getCreate_time();
    }
}
