/*
 * Shows a list of YuanXiaoFenShuXianModel.DataBean records as striped rows in a RecyclerView, with
 * optional tap and long-press callbacks that report a row index. The caller creates the adapter
 * and must pass a list through setList before the RecyclerView asks for a count. It may register
 * listeners at any time. onCreateViewHolder inflates the row layout, and the ViewHolder looks up
 * its cells once. onBindViewHolder then fills those cells from the record at the given index,
 * shades alternate rows and connects the row's click handlers to the two listener fields.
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

import com.example.mykbd.Fill.C.ZhaoShengJiHua.Model.YuanXiaoFenShuXianModel;
import com.example.mykbd.R;

import java.util.List;

public class YuanXiaoFenShuXianAdapter extends RecyclerView.Adapter<YuanXiaoFenShuXianAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<YuanXiaoFenShuXianModel.DataBean> mFruitList;
    private Context context;

    public YuanXiaoFenShuXianAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Stores the caller's list reference directly. getItemCount and onBindViewHolder read it with
     * no null check, so it must be non-null before layout. After the list changes, the caller has
     * to call a notify method, because this setter does not.
     */
    public void setList(List<YuanXiaoFenShuXianModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    @NonNull
    @Override
    public YuanXiaoFenShuXianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yuanxiaofenshuxianitem, parent, false);
        YuanXiaoFenShuXianAdapter.ViewHolder holder = new YuanXiaoFenShuXianAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull YuanXiaoFenShuXianAdapter.ViewHolder holder, int position) {
        // Both branches set a colour because holders are recycled, and a row that set only one
        // shade would keep the previous row's colour. For example, position 0 is white, 1 is
        // #F6F7F8 and 2 is white again.
        if (position % 2 == 0) {
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }

        YuanXiaoFenShuXianModel.DataBean strings = mFruitList.get(position);


        holder.nianfen.setText(strings.getCYear());
        holder.yuanxiao.setText(strings.getC_name());
        holder.pici.setText(strings.getPc());
        holder.luqushu.setText(strings.getC_lqs());
        holder.zuigaofen.setText(strings.getC_zgf());
        holder.pingjunfen.setText(strings.getC_pjf());
        holder.zuidifen.setText(strings.getC_zdf());
        holder.zuidiwei.setText(strings.getC_zdwc());


        // The handler reads the listener field when the tap happens, so a listener registered
        // after binding still receives taps. The index it reports is the position passed to this
        // bind.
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
                // Returning true consumes the long press, so the plain click handler does not also
                // fire for the same gesture.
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
        TextView nianfen, yuanxiao, pici, luqushu, zuigaofen, pingjunfen, zuidifen, zuidiwei;


        /**
         * Each cell is looked up once per holder, so binding does no view searches. The view with
         * id item must be a LinearLayout, or the cast fails here.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nianfen = (TextView) itemView.findViewById(R.id.nianfen);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            yuanxiao = (TextView) itemView.findViewById(R.id.yuanxiao);
            pici = (TextView) itemView.findViewById(R.id.pici);
            luqushu = (TextView) itemView.findViewById(R.id.luqushu);
            zuigaofen = (TextView) itemView.findViewById(R.id.zuigaofen);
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
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    // 外部访问的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

}
