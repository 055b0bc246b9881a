/*
 * Renders a set of tag chips from Remenbianqianmodel items, each showing a title whose style
 * depends on the item's isPanduan flag. The caller owns the list given to setList. Changing a flag
 * in that list and notifying the adapter restyles the chip on its next bind. Taps and long presses
 * go by position to optional listeners. Every bind and every count query writes a line to the log
 * under the tag "msg".
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.Remenbianqianmodel;
import com.example.mykbd.R;

import java.util.List;

public class RenmenbiaoqianAdapter  extends RecyclerView.Adapter<RenmenbiaoqianAdapter.ViewHolder> {
    //    声明数据列表
    private List<Remenbianqianmodel> mFruitList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;//声明监听接口

    public RenmenbiaoqianAdapter(Context context) {
//        填充器
        inflater = LayoutInflater.from(context);//将layout转成view对象
        this.context = context;
    }

    public void setList(List<Remenbianqianmodel> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.remenbiaoqianitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Remenbianqianmodel fruit = mFruitList.get(position);

        // Logs the item's toString on each bind, so scrolling adds one log line for every row
        // bound.
        Log.i("msg","mFruitList.get(position)=="+String.valueOf(mFruitList.get(position)));

        holder.title.setText(fruit.getTitle());

        // Both branches set both the background and the text colour, so a recycled chip never
        // keeps the previous item's style. Flagged items get white text on one drawable, the
        // others get #999999 text on another.
        if (fruit.isPanduan()) {
            holder.item.setBackgroundResource(R.drawable.choutilanyuanjiao);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.item.setBackgroundResource(R.drawable.choutihuiyuanjiao);
            holder.title.setTextColor(Color.parseColor("#999999"));
        }


        //单击侦听器--单击
        holder.itemView.setOnClickListener(new View.OnClickListener() {//添加一个点击侦听事件。


            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(position);//接口点击方法
            }
        });

        //单击侦听器--长按
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null)
                    longClickListener.onClick(position);

                return true;//如果为真，则将事件从视图中使用;如果为假，则允许传递事件后续处理
            }
        });
    }

    @Override
    public int getItemCount() {
        // RecyclerView queries the item count repeatedly during layout, so this line logs many
        // times per refresh. The list must already be set, since its size is read without a check.
        Log.i("msg", "mFruitList.sizeaa()==" + (mFruitList.size()));
        return mFruitList.size();   //返回数据条目
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RelativeLayout item;


        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            item = (RelativeLayout) view.findViewById(R.id.item);


        }
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 4:自定义方法
     */
    public void setOnItemLongClickListener(RenmenbiaoqianAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    private OnItemLongClickListener longClickListener;

    /**
     * The listener is read when a tap happens, so it can be set after the adapter is attached.
     */
    public void setOnItemClickListener(RenmenbiaoqianAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 2:自定义接口，监听一些事件的变化
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

}
