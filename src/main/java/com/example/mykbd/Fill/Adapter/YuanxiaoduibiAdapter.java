/*
 * Shows college comparison rows, each with a name, a city and a round marker whose image reflects
 * the DuibiliebiaoModel's isIsxuanzhong flag. Taps on the marker area go to BTlistener as onBt2(0,
 * position), and the adapter does not change the flag itself. Whole-row clicks and long clicks go
 * to the optional listeners. setList must be called before the list is counted or bound.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.DuibiliebiaoModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * 大学对比适配器
 */
public class YuanxiaoduibiAdapter extends RecyclerView.Adapter<YuanxiaoduibiAdapter.ViewHolder> {
    /**
     * Receives marker taps. It must be set before the first tap, because it is called without a
     * null check.
     */
    private InTtemBTListener BTlistener;
    private LayoutInflater inflater;
    /**
     * Null until setList runs; getItemCount reads it directly.
     */
    private List<DuibiliebiaoModel> mFruitList;
    private Context context;

    public YuanxiaoduibiAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * 数据源传进来
     */
    public void setList(List<DuibiliebiaoModel> mFruitList) {
        this.mFruitList = mFruitList;
    }

    /**
     * 用来创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.daxueduibiitem, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 用来绑定数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        DuibiliebiaoModel model = mFruitList.get(position);
        viewHolder.name.setText(model.getName());
        viewHolder.city.setText(model.getCity());

        // Both branches set the image, so a recycled row always shows its own state: huiyuan when
        // not selected and lanyuan1 when selected.
        if (!model.isIsxuanzhong()) {
            viewHolder.yuan.setBackgroundResource(R.mipmap.huiyuan);
        } else {
            viewHolder.yuan.setBackgroundResource(R.mipmap.lanyuan1);
        }

        viewHolder.yuanbuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is always 0 here, and position is the one captured at bind time.
                BTlistener.onBt2(0, position);

            }
        });

        // Handles a whole-row click, separate from the marker area above; nothing happens without
        // a listener.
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
        // Throws if setList has not run yet.
        return mFruitList.size();
    }


    /**
     * 自定义的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * yuanbuju is the tap target around the yuan image.
         */
        private TextView name, city;
        private RelativeLayout yuanbuju;
        private ImageView yuan;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            city = (TextView) view.findViewById(R.id.city);
            yuanbuju = (RelativeLayout) view.findViewById(R.id.yuanbuju);
            yuan = (ImageView) view.findViewById(R.id.yuan);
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

    /**
     * Registers the marker-tap callback that receives the onBt2 calls.
     */
    public void setBTlistener(InTtemBTListener listener) {
        BTlistener = listener;
    }

    public interface InTtemBTListener {
        public void onBt2(int type, int position);

    }

    public interface OnItemLongClickListener {
        public void onClick(int position);
    }
}
