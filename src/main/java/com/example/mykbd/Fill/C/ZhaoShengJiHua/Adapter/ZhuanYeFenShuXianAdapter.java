/*
 * Shows a list of ZhuanYeFenShuXianModel.DataBean.MajorLineBean records as striped rows in a
 * RecyclerView, with optional tap and long-press callbacks that receive a row index. The caller
 * passes the list in with setList before the RecyclerView needs a count, and may attach listeners
 * before or after binding. onCreateViewHolder inflates the row layout and builds a holder that
 * looks up six text cells and the row container once. onBindViewHolder fills those cells from the
 * record at the given position, alternates the background and wires click handlers to the listener
 * fields.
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

import com.example.mykbd.Fill.C.ZhaoShengJiHua.Model.ZhuanYeFenShuXianModel;
import com.example.mykbd.R;

import java.util.List;

public class ZhuanYeFenShuXianAdapter extends RecyclerView.Adapter<ZhuanYeFenShuXianAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ZhuanYeFenShuXianModel.DataBean.MajorLineBean> mFruitList;
    private Context context;


    public ZhuanYeFenShuXianAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Holds the caller's list by reference. getItemCount and onBindViewHolder read it without a
     * null check, so it must be set before the RecyclerView lays out. Any later change needs a
     * notify call from the caller.
     */
    public void setList(List<ZhuanYeFenShuXianModel.DataBean.MajorLineBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    @NonNull
    @Override
    public ZhuanYeFenShuXianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhuanyefenshuxianitem, parent, false);
        ZhuanYeFenShuXianAdapter.ViewHolder holder = new ZhuanYeFenShuXianAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanYeFenShuXianAdapter.ViewHolder holder, int position) {
        // The background is set on every bind because holders are reused across positions. For
        // example, position 2 gets white and position 3 gets #F6F7F8, whatever the holder showed
        // before.
        if (position % 2 == 0) {
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }

        ZhuanYeFenShuXianModel.DataBean.MajorLineBean strings = mFruitList.get(position);

        holder.name.setText(strings.getZy_name());
        holder.luqushu.setText(strings.getZy_lqs());
        holder.zauigaofen.setText(strings.getZy_zgf());
        holder.pingjunfen.setText(strings.getZy_pjf());
        holder.zuidifen.setText(strings.getZy_zdf());
        holder.zuidiwei.setText(strings.getZy_zdwc());


        // The listener field is read when the tap arrives, so registering it after rows are bound
        // still works. The index passed on is the position this bind received.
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
                // Consuming the long press with true stops the plain click from also being
                // delivered for the same touch.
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
        TextView name, luqushu,zauigaofen,pingjunfen,zuidifen,zuidiwei;


        /**
         * The cell ids must match the row layout exactly, including zauigaofen as spelled there.
         * The id item must be a LinearLayout, or the cast fails when the holder is created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            luqushu = (TextView) itemView.findViewById(R.id.luqushu);
            zauigaofen = (TextView) itemView.findViewById(R.id.zauigaofen);
            pingjunfen = (TextView) itemView.findViewById(R.id.pingjunfen);
            zuidifen = (TextView) itemView.findViewById(R.id.zuidifen);
            zuidiwei = (TextView) itemView.findViewById(R.id.zuidiwei);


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
    private ZhuanYeFenShuXianAdapter.OnItemClickListener listener;
    private ZhuanYeFenShuXianAdapter.OnItemLongClickListener longClickListener;

    // 外部访问的方法
    public void setOnItemClickListener(ZhuanYeFenShuXianAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

}
