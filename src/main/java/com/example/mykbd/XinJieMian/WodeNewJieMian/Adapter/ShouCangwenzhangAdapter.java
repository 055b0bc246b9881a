/*
 * Renders rows that each show a cover image, title, info text, source and a count line, all from
 * one layout. Data arrives through setList and is read by position in onBindViewHolder and
 * getItemCount. Click and long-click listeners are optional and, when set, receive the bound
 * position. No view type is overridden, so every holder is interchangeable and is recycled freely
 * across positions.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Mine.M.ShoucangZixunModel;
import com.example.mykbd.R;

import java.util.List;

public class ShouCangwenzhangAdapter extends RecyclerView.Adapter<ShouCangwenzhangAdapter.ViewHolder> {




    private List<ShoucangZixunModel.DataBeanX.DataBean> mFruitList;

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;


    private LayoutInflater inflater;
    private Context context;

    /**
     * Keeps the caller's list as it is and does not notify, so updates need an explicit notify
     * call from the caller. It must be set before the list is first laid out, because getItemCount
     * reads it directly.
     */
    public void setList(List<ShoucangZixunModel.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }  //调用方法传入数据集合

    public ShouCangwenzhangAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;


    }

    /**
     * Caches the five child views, found by id once per inflated row, so binding does not search
     * the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tupian;
        TextView title;
        TextView neirong;
        TextView laiyuan;
        TextView yuedushu;
        public ViewHolder(View view) {
            super(view);

            tupian = (ImageView) view.findViewById(R.id.tupian);
            title = (TextView) view.findViewById(R.id.title);
            neirong = (TextView) view.findViewById(R.id.neirong);
            laiyuan = (TextView) view.findViewById(R.id.laiyuan);
            yuedushu = (TextView) view.findViewById(R.id.yuedushu);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoucangwenzhangitem, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ShoucangZixunModel.DataBeanX.DataBean model = mFruitList.get(position);

        //根据position获得集合中的数据，赋给item各组件
        Glide.with(context).load(model.getCover()).into(holder.tupian);
        holder.title.setText(model.getTitle());
        holder.neirong.setText(model.getInfo());
        holder.laiyuan.setText(model.getSource());
        // The count is joined to a fixed suffix by string concatenation, so a count of 12 shows as
        // "12" followed by that suffix.
        holder.yuedushu.setText(model.getPraise_num() + "阅读");
        // Listeners are attached on every bind, replacing any from the row's previous use, and
        // report the position this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true marks the long press as handled, so no click follows it.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        return mFruitList.size();
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


}
