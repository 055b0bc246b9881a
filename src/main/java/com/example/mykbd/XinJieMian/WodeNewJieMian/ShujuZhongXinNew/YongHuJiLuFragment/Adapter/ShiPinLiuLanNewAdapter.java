/*
 * Fills the shared record row for one watched video. YongHuJiLuNewAdapter inflates the layout from
 * buju and binds the cover, title and time strings that these overrides read from each
 * ShiPinLiuLanNewModel row.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.Adapter;

import android.content.Context;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ShiPinLiuLanNewModel;

/**
 * The videos one user watched: cover, title and when.
 */
public class ShiPinLiuLanNewAdapter extends YongHuJiLuNewAdapter<ShiPinLiuLanNewModel.DataBeanX.DataBean> {
    public ShiPinLiuLanNewAdapter(Context context){
        super(context);
    }
    @Override
    protected int buju() {
        // The layout must contain views with ids fengmian, biaoti and time, because the base
        // ViewHolder looks them up.
        return R.layout.shipinliulannewitem;
    }
    @Override
    protected String fengmian(ShiPinLiuLanNewModel.DataBeanX.DataBean model) {
        return model.getVideo_cover();
    }
    @Override
    protected String biaoti(ShiPinLiuLanNewModel.DataBeanX.DataBean model) {
        return model.getVideo_name();
    }
    @Override
    protected String time(ShiPinLiuLanNewModel.DataBeanX.DataBean model) {
        // The label is put before the raw create_time text; a null time shows as the label
        // followed by "null".
        return "浏览时间："+model.getCreate_time();
    }
}
