package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ShiPinLiuLanNewModel;

import java.util.List;

/**
 * The videos one user watched: cover, title and when.
 */
public class ShiPinLiuLanNewAdapter extends RecyclerView.Adapter<ShiPinLiuLanNewAdapter.ViewHolder> {
    private Context context;
    private ShiPinLiuLanNewAdapter.OnItemClickListener listener;
    private List<ShiPinLiuLanNewModel.DataBeanX.DataBean> mFruitList;
    public ShiPinLiuLanNewAdapter(Context context){
        this.context=context;
    }
    public void setList(List<ShiPinLiuLanNewModel.DataBeanX.DataBean> list){
        mFruitList=list;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    @NonNull
    @Override
    public ShiPinLiuLanNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipinliulannewitem, parent, false);
        return new ShiPinLiuLanNewAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ShiPinLiuLanNewAdapter.ViewHolder holder, final int position) {
        ShiPinLiuLanNewModel.DataBeanX.DataBean model = mFruitList.get(position);
        Glide.with(context).load(model.getVideo_cover()).into(holder.fengmian);
        holder.biaoti.setText(model.getVideo_name());
        holder.time.setText("浏览时间："+model.getCreate_time());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fengmian;
        TextView biaoti;
        TextView time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fengmian=(ImageView)itemView.findViewById(R.id.fengmian);
            biaoti=(TextView)itemView.findViewById(R.id.biaoti);
            time=(TextView)itemView.findViewById(R.id.time);
        }
    }
    public void setOnItemClickListener(ShiPinLiuLanNewAdapter.OnItemClickListener listener){
        this.listener=listener;
    }
}
