/*
 * Binds a RecyclerView list of DataBean entries, each row showing a circular head image loaded
 * with Glide and a nickname. The data arrives through setList rather than the constructor, and
 * getItemCount dereferences it, so setList has to be called before the RecyclerView asks for a
 * count. Taps and long presses are passed on as adapter positions to optional listeners.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoXiangQingGuanZHongModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ZhiBoXiangQingNewAdapter extends RecyclerView.Adapter<ZhiBoXiangQingNewAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ZhiBoXiangQingNewAdapter.OnItemClickListener listener;
    private ZhiBoXiangQingNewAdapter.OnItemLongClickListener longClickListener;
    private List<ZhiBoXiangQingGuanZHongModel.DataBeanX.DataBean> mFruitList;
    public ZhiBoXiangQingNewAdapter(Context context){
        inflater= LayoutInflater.from(context);
        this.context=context;
    }
    /**
     * Only replaces the reference and does not notify the RecyclerView, so the caller has to
     * trigger a refresh after changing the list.
     */
    public void setList(List<ZhiBoXiangQingGuanZHongModel.DataBeanX.DataBean> list){
         mFruitList=list;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so a recycled holder is
        // reused only for the same position. onCreateViewHolder ignores the type and inflates the
        // same layout for all rows.
        return position;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
    @NonNull
    @Override
    public ZhiBoXiangQingNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the layout's parameters
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhiboxiangqingnewitem, parent, false);
        ZhiBoXiangQingNewAdapter.ViewHolder holder = new ZhiBoXiangQingNewAdapter.ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final ZhiBoXiangQingNewAdapter.ViewHolder holder, final int position) {
        ZhiBoXiangQingGuanZHongModel.DataBeanX.DataBean news = mFruitList.get(position);
        Glide.with(context).load(news.getService_head_img()).into(holder.touxiang);
        holder.name.setText(news.getService_nickname());
        // Listeners are installed on every bind and capture the bound position. The listener
        // fields are read at event time, so a null field means the event is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener!=null){
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }
    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView touxiang;
        TextView name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            touxiang=(CircleImageView)itemView.findViewById(R.id.touxiang);
            name=(TextView)itemView.findViewById(R.id.name);
        }
    }
    public void setOnItemClickListener(ZhiBoXiangQingNewAdapter.OnItemClickListener listener){
        this.listener=listener;
    }
    public void setOnItemLongClickListener(ZhiBoXiangQingNewAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
