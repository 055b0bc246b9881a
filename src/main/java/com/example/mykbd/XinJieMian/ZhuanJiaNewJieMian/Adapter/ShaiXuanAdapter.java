/*
 * Renders ZhuanJiaShaiXuanBiaoTiModel filter titles as shaixuanitem rows and highlights the row
 * whose index equals mnum. The caller sets the list, picks the highlighted index with setnum and
 * receives taps through the click callback. setnum only stores the value, so the highlight moves
 * only when rows are rebound, for example after notifyDataSetChanged.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaShaiXuanBiaoTiModel;

import java.util.List;

public class ShaiXuanAdapter extends RecyclerView.Adapter<ShaiXuanAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZhuanJiaShaiXuanBiaoTiModel> mFruitList;
    public void setList(List<ZhuanJiaShaiXuanBiaoTiModel> mFruitList){
        this.mFruitList=mFruitList;

    }
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until setnum
     * is called. A value outside 0 to size-1 highlights no row.
     */
    private int mnum;
    public void setnum(int mnum){
        this.mnum=mnum;
    }
    public ShaiXuanAdapter(Context context){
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
    public ShaiXuanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shaixuanitem, parent, false);
        ShaiXuanAdapter.ViewHolder holder = new ShaiXuanAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShaiXuanAdapter.ViewHolder holder, final int position) {
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight of the row it showed before. Example: mnum 2 with four titles gives row 2 the
        // shaixuanyuanjiao background and #2960F7 text, while rows 0, 1 and 3 get
        // shaixunyuanjiaohui and #515254.
        if (position==mnum){
            holder.itembuju.setBackgroundResource(R.drawable.shaixuanyuanjiao);
            holder.text.setTextColor(Color.parseColor("#2960F7"));
        }else {
            holder.itembuju.setBackgroundResource(R.drawable.shaixunyuanjiaohui);
            holder.text.setTextColor(Color.parseColor("#515254"));
        }
        // The position must lie inside the list, since get throws otherwise; the styling above
        // does not depend on the item.
        final ZhuanJiaShaiXuanBiaoTiModel model = mFruitList.get(position);
        holder.text.setText(model.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {//第二步：实现监听
            @Override
            public void onClick(View v) {
                // Only reports the tapped index; whether that index becomes the new mnum is left
                // to the caller through setnum.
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

        // The count is the list size, so the highlight range tracks whatever list was last passed
        // to setList.
        return mFruitList.size();
    }
    // 创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView text;
        RelativeLayout itembuju;

        public ViewHolder(View view) {
            super(view);
            text=view.findViewById(R.id.text);
            itembuju=view.findViewById(R.id.itembuju);
        }

    }

}
