/*
 * Shows a list of ZhaoShengJiHuaModel.DataBean.UniversityPlanBean records as striped rows in a
 * RecyclerView and reports taps and long presses by row index to optional listeners. setList must
 * supply a non-null list before the RecyclerView lays out. onCreateViewHolder inflates the row
 * layout, and the ViewHolder caches its five text cells and the row container. onBindViewHolder
 * copies five getter values into those cells, sets the stripe colour and attaches handlers that
 * read the listener fields when a click happens.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.ZhaoShengJiHua.Model.ZhaoShengJiHuaModel;
import com.example.mykbd.R;

import java.util.List;

public class ZhaoShengJiHuaAdapter extends RecyclerView.Adapter<ZhaoShengJiHuaAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ZhaoShengJiHuaModel.DataBean.UniversityPlanBean> mFruitList;
    private Context context;


    //  大学分省计划的构造函数
    public ZhaoShengJiHuaAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the given reference rather than a copy, and triggers no refresh itself. getItemCount
     * calls size() on it directly, so a null list fails when the RecyclerView asks for its count.
     */
    public void setList(List<ZhaoShengJiHuaModel.DataBean.UniversityPlanBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    @NonNull
    @Override
    public ZhaoShengJiHuaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhaoshengjihuaitem, parent, false);
        ZhaoShengJiHuaAdapter.ViewHolder holder = new ZhaoShengJiHuaAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZhaoShengJiHuaAdapter.ViewHolder holder, int position) {
        // Even positions get white and odd positions get #F6F7F8. Both cases are set explicitly so
        // that a recycled holder never keeps a stale shade, for example when a row bound at
        // position 1 is reused at position 4.
        if (position % 2 == 0) {
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }

        ZhaoShengJiHuaModel.DataBean.UniversityPlanBean strings = mFruitList.get(position);

        holder.daima.setText(strings.getZy_Code());
        holder.name.setText(strings.getZy_name());
        holder.jiahuashu.setText(strings.getZy_lqs());
        holder.xuezhi.setText(strings.getZy_xz());
        holder.xuefei.setText(strings.getZy_xf());


        // The listener is looked up at click time, so rows bound before setOnItemClickListener
        // still report taps. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true marks the long press as handled, which keeps the ordinary click
                // from firing after it, even when no long-press listener is set.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item;
        TextView name, daima, jiahuashu, xuezhi, xuefei;

        /**
         * Each findViewById runs once per holder, not once per bind. The id item must belong to a
         * LinearLayout, or the cast throws.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            daima = (TextView) itemView.findViewById(R.id.daima);
            jiahuashu = (TextView) itemView.findViewById(R.id.jiahuashu);
            xuezhi = (TextView) itemView.findViewById(R.id.xuezhi);
            xuefei = (TextView) itemView.findViewById(R.id.xuefei);

        }
    }


    // 定义接口
    public interface OnItemClickListener {
        void onClick(int pos);
    }

    public interface OnItemLongClickListener {
        void onClick(int pos);
    }

    // 定义回调对象
    private ZhaoShengJiHuaAdapter.OnItemClickListener listener;
    private ZhaoShengJiHuaAdapter.OnItemLongClickListener longClickListener;

    // 外部访问的方法
    public void setOnItemClickListener(ZhaoShengJiHuaAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

}
