/*
 * Shows a ranking list in which each row is a List<String>. The row's first element goes to the
 * index view and its second to the name view. setList must run before the RecyclerView counts or
 * binds rows. Item clicks and long clicks are reported by bound position through the optional
 * listeners.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

/**
 * 院校排名适配器
 */
public class YuanXiaoPaiMingAdapter extends RecyclerView.Adapter<YuanXiaoPaiMingAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Each inner list is one row, and only its first two entries are shown.
     */
    private List<List<String>> mFruitList;
    private Context context;

    public YuanXiaoPaiMingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * 数据源传进来
     */
    public void setList(List<List<String>> mFruitList) {
        this.mFruitList = mFruitList;

    }

    /**
     * 用来创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yuanxiaopaimingitem, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 用来绑定数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        List<String> model=mFruitList.get(position);
        // Walks every entry so that each one is logged, but only indices 0 and 1 set text. A
        // one-entry row leaves name as it was, and an empty row sets nothing.
        for(int i=0;i<model.size();i++) {
            Log.i("msg","i"+i);
            if(i==0){
                viewHolder.index.setText(model.get(0));
            }else if(i==1){
                viewHolder.name.setText(model.get(1));
            }

            Log.i("msg","model.get(i)"+model.get(i));
        }

        // Reports the position captured at bind time; nothing happens if no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so no ordinary click follows.
                return true;
            }
        });

    }

    /**
     * Item的个数
     */
    @Override
    public int getItemCount() {
        // Needs setList first, because mFruitList is null until then.
        return mFruitList.size();
    }


    /**
     * 自定义的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * name and index are the two text slots, filled from entries 1 and 0.
         */
        private TextView name,index;
        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            index = (TextView) view.findViewById(R.id.index);
        }
    }

    /**
     * 注册Item事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    /**
     * 设置接口
     */
    public interface OnItemClickListener {
        public void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        public void onClick(int position);
    }
}
