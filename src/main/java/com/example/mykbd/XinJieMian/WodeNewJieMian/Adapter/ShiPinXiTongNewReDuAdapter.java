/*
 * Shows up to five ServiceVideoBean entries as a ranked table. Rows are numbered from 1, and the
 * index, title and view-count text are coloured by rank: each of the first three positions gets
 * its own colour and all later rows share a fourth. Each position is reported as its own view
 * type, so a holder is only reused for the position it was created for. Taps and long presses pass
 * the row position to listeners set through the two setters. setList must supply the list before
 * the RecyclerView queries it.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ShiPinXiTongTongjiModel;

import java.util.List;

public class ShiPinXiTongNewReDuAdapter extends RecyclerView.Adapter<ShiPinXiTongNewReDuAdapter.ViewHolder>{
    /**
     * Only the first five items are ever displayed. setList swaps the reference without notifying
     * the RecyclerView.
     */
    private List<ShiPinXiTongTongjiModel.DataBean.ServiceVideoBean> mFruitList ;
    public void setList(List<ShiPinXiTongTongjiModel.DataBean.ServiceVideoBean> mFruitList) {
        this.mFruitList = mFruitList;
    }
    private LayoutInflater inflater;
    private Context context;
    public ShiPinXiTongNewReDuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipinxitongnewredu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The rank is position plus one, so position 0 shows "1" and position 4 shows "5".
        holder.index.setText(String.valueOf(position+1));
        // Positions 0, 1 and 2 each get a distinct colour. Under the five-row cap, the final else
        // covers positions 3 and 4.
        if(position == 0)
        {
            holder.index.setTextColor(Color.parseColor("#FF3664"));
            holder.title.setTextColor(Color.parseColor("#FF3664"));
            holder.dianjishu.setTextColor(Color.parseColor("#FF3664"));
        }
        else if(position == 1)
        {
            holder.index.setTextColor(Color.parseColor("#FF881C"));
            holder.title.setTextColor(Color.parseColor("#FF881C"));
            holder.dianjishu.setTextColor(Color.parseColor("#FF881C"));
        }
        else if(position == 2)
        {
            holder.index.setTextColor(Color.parseColor("#14B796"));
            holder.title.setTextColor(Color.parseColor("#14B796"));
            holder.dianjishu.setTextColor(Color.parseColor("#14B796"));
        }
        else
        {
            holder.index.setTextColor(Color.parseColor("#515254"));
            holder.title.setTextColor(Color.parseColor("#515254"));
            holder.dianjishu.setTextColor(Color.parseColor("#515254"));
        }
        ShiPinXiTongTongjiModel.DataBean.ServiceVideoBean data = mFruitList.get(position);
        holder.title.setText(data.getVideo_name());
        holder.dianjishu.setText(data.getVideo_views_num());

        // The callbacks capture this bind's position rather than reading it when the tap happens.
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
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: a list of 8 gives 5 and a list of 3 gives 3. mFruitList must
        // already be set by setList.
        if(mFruitList.size()>5) return 5;
        return mFruitList.size();
    }
    //定义接口public类的定义
    public interface OnItemClickListener {
        void onClick(int i);
    }

    //定义接口对象
    private OnItemClickListener listener;

    //setter 方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //长点击事件
    public interface OnItemLongClickListener {
        void onClick(int i);
    }

    //定义接口对象
    private OnItemLongClickListener longClickListener;

    //setter 方法
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type, so RecyclerView keeps a separate holder per position
        // and never rebinds one row's holder at another position.
        return position;
    }
    /**
     * Caches the rank, title and view-count text views found in the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView index;
        TextView title;
        TextView dianjishu;

        public ViewHolder(View view) {

            super(view);
            index = (TextView) view.findViewById(R.id.index);
            title = (TextView) view.findViewById(R.id.title);
            dianjishu = (TextView) view.findViewById(R.id.dianjishu);
        }
    }
}
