/*
 * Lists HuifangModel.DataBean video entries, one huifangnewitem row each. Every row shows a cover
 * image loaded by Glide, the video name and its time text. Data arrives through setList, and
 * optional tap and long-press callbacks receive the row position. The Context given to the
 * constructor is the one Glide ties its image loads to, and getItemCount needs setList to have run
 * first.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Expert.M.HuifangModel;
import com.example.mykbd.R;

import java.util.List;

public class HuiFangNewAdapter extends RecyclerView.Adapter<HuiFangNewAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<HuifangModel.DataBean> mFruitList;

    public void setList(List<HuifangModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    /**
     * context is kept for Glide.with in onBindViewHolder, so image requests follow that context's
     * lifecycle.
     */
    public HuiFangNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    private OnItemClickListener listener;//第一步 定义接口

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //长按
    private OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    @Override
    public HuiFangNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.huifangnewitem, parent, false);
        HuiFangNewAdapter.ViewHolder holder = new HuiFangNewAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HuiFangNewAdapter.ViewHolder holder, final int position) {
        final HuifangModel.DataBean model = mFruitList.get(position);

        // Starting a new Glide load into the same ImageView cancels the earlier one, so a recycled
        // row does not keep or receive the previous row's cover.
        Glide.with(context).load(model.getVideo_cover()).into(holder.zhanshitu);
        holder.title.setText(model.getVideo_name());
        holder.time.setText(model.getVideo_time());

        // Fires only if setOnItemClickListener was called, and passes the position captured when
        // this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {//第二步：实现监听
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        // Long-press goes to its own callback. Even with no callback registered it returns true,
        // so the press is consumed either way.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                return true;//这个return改为true，即可消耗并终止长按事件向下传达
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null guard here; the list from setList must be present whenever RecyclerView
        // asks for the count.
        return mFruitList.size();
    }


    // 创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView zhanshitu;
        TextView title;
        TextView time;


        public ViewHolder(View view) {
            super(view);
            zhanshitu = view.findViewById(R.id.zhanshitu);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
        }
    }

}
