/*
 * Shows a list of ZhaunJiaChanPinNewModel.DataBean entries in a RecyclerView, one chanpinnewitem
 * row per entry with its title and address. The caller hands in the list with setList and may
 * register tap and long-press callbacks. onBindViewHolder fills the row and wires both gestures so
 * they report the row's adapter position. getItemCount reads the list directly, so setList must
 * run before the adapter is attached to a RecyclerView.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhaunJiaChanPinNewModel;

import java.util.List;

public class ChanPinNewAdapter extends RecyclerView.Adapter<ChanPinNewAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference. After changing its contents, the caller has to notify
     * the adapter before the rows redraw.
     */
    private List<ZhaunJiaChanPinNewModel.DataBean> mFruitList;
    public void setList(List<ZhaunJiaChanPinNewModel.DataBean> mFruitList){
        this.mFruitList=mFruitList;

    }
    public ChanPinNewAdapter(Context context){
        inflater=LayoutInflater.from(context);
        this.context=context;

    }
    private OnItemClickListener listener;//第一步 定义接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener( OnItemClickListener listener) {
        this.listener=listener;
    }

    //长按
    private OnItemLongClickListener longClickListener;
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener( OnItemLongClickListener longClickListener) {
        this.longClickListener=longClickListener;
    }


    @Override
    public ChanPinNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, so RecyclerView adds the row
        // itself while the layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chanpinnewitem, parent, false);
        ChanPinNewAdapter.ViewHolder holder = new ChanPinNewAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder( ChanPinNewAdapter.ViewHolder holder, final int position) {
        // The listeners below capture this position, so a tap reports the index the row had when
        // it was last bound.
        final ZhaunJiaChanPinNewModel.DataBean model = mFruitList.get(position);
        holder.title.setText(model.getTitle());
        holder.chengshi.setText(model.getAddress());
        // Handlers are set again on every bind, so a recycled view replaces the previous row's
        // handlers rather than adding to them. With no listener registered, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {//第二步：实现监听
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
                return true;//这个return改为true，即可消耗并终止长按事件向下传达
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list; an empty list produces no rows.
        return mFruitList.size();
    }
    // 创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView chengshi;

        public ViewHolder(View view) {
            super(view);

            title=view.findViewById(R.id.title);
            chengshi=view.findViewById(R.id.chengshi);
        }
    }

}
