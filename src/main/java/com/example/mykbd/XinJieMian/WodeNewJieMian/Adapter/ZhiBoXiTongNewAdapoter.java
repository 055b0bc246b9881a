/*
 * Supplies ListView rows for a list of DataBean entries, each showing a cover image, a viewer
 * count, a duration, a title and a creation time. Rows are recycled through a ViewHolder kept in
 * the row view's tag. The cover ImageView's own tag remembers which URL it last loaded, so an
 * unchanged cover is not requested again. Covers load through Glide with a CornerTransform sized
 * by dip2px.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.mykbd.CornerTransform;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoXiTongWodeZhiBoModel;

import java.util.List;

public class ZhiBoXiTongNewAdapoter extends BaseAdapter {
    private List<ZhiBoXiTongWodeZhiBoModel.DataBeanX.DataBean> list;
    private LayoutInflater mInflater;
    private Context mcontext;
    public ZhiBoXiTongNewAdapoter(Context context, List<ZhiBoXiTongWodeZhiBoModel.DataBeanX.DataBean> list){
        this.mInflater= LayoutInflater.from(context);
        this.list=list;
        mcontext=context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not stay attached to an entry when the list
        // changes.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. Otherwise the holder stored in
        // the tag is reused, which skips the findViewById lookups.
        if (convertView == null) {
            holder = new ZhiBoXiTongNewAdapoter.ViewHolder();
            convertView = mInflater.inflate(R.layout.zhiboxitongitem1, null);
            holder.fengmian=(ImageView) convertView.findViewById(R.id.fengmian);
            holder.guankanrenshu=(TextView) convertView.findViewById(R.id.guankanrenshu);
            holder.zhiboshichang=(TextView) convertView.findViewById(R.id.zhiboshichang);
            holder.zhibobiaoti=(TextView) convertView.findViewById(R.id.zhibobiaoti);
            holder.time=(TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZhiBoXiTongWodeZhiBoModel.DataBeanX.DataBean model = list.get(position);
        // Reload the cover only when it differs from the one already shown
        if (!(model.getLive_cover().equals(holder.fengmian.getTag()))) {
            Log.i("msg","model.getLive_cover()"+model.getLive_cover());
            // The transform is built with 2dp converted to pixels for this screen.
            CornerTransform transformation = new CornerTransform(mcontext , dip2px(mcontext,2));
            transformation.setExceptCorner(true, true, true, true);
            // Memory and disk caching are both turned off for the cover, so every load fetches it
            // again. The tag comparison above is what limits how often that happens.
            Glide.with(mcontext).load(model.getLive_cover())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(transformation)
                    .into(holder.fengmian);
            // Recording the URL lets the next bind of this recycled row compare against it and
            // skip an identical load.
            holder.fengmian.setTag(model.getLive_cover());
        }
        holder.guankanrenshu.setText("观看人数："+model.getMember_num());
        holder.zhiboshichang.setText("直播时长："+model.getVideo_time());
        holder.zhibobiaoti.setText("直播标题："+model.getLive_name());
        holder.time.setText(model.getLive_create_time());
        return convertView;
    }
    public final class ViewHolder {
        private ImageView fengmian;
        private TextView guankanrenshu;
        private TextView zhiboshichang;
        private TextView zhibobiaoti;
        private TextView time;
    }
    /**
     * Converts dp to pixels, rounding half up. For example, 2dp at density 3.0 gives 6.5, which
     * the cast truncates to 6, and at density 1.5 gives 3.5, truncated to 3.
     */
    public static int dip2px(Context context, float f) {
        return (int) (f * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
