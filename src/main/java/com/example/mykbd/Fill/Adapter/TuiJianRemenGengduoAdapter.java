/*
 * Shows a ranked list of popular majors, each row with a major name, a university count and a rank
 * marker. Rows 0 to 2 show a badge image in the marker view with its text cleared. Later rows show
 * a transparent background with their one-based rank as text. Data comes in through setList, and
 * taps and long presses report the row position to optional listeners.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.ReMenGengDuoModel;
import com.example.mykbd.R;

import java.util.List;

public class TuiJianRemenGengduoAdapter   extends RecyclerView.Adapter<TuiJianRemenGengduoAdapter.ViewHolder> {
    //    声明数据列表
    private List<ReMenGengDuoModel.DataBean> mFruitList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;//声明监听接口

    public TuiJianRemenGengduoAdapter(Context context) {
//        填充器
        inflater = LayoutInflater.from(context);//将layout转成view对象
        this.context = context;
    }

    public void setList(List<ReMenGengDuoModel.DataBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijianremengengduoitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ReMenGengDuoModel.DataBean fruit = mFruitList.get(position);
        holder.title.setText(fruit.getMajor_name());
        holder.yuanxiaoshu.setText(fruit.getUniversities_num());

        holder.title.setText(fruit.getMajor_name());
        // Every branch sets both the marker's background and its text, so a recycled holder never
        // shows a badge and a number together.
        if (position==0){
            holder.iam.setBackgroundResource(R.mipmap.xingzhuang1);
            holder.iam.setText("");
        }else if (position==1){
            holder.iam.setBackgroundResource(R.mipmap.xiangzhuang2);
            holder.iam.setText("");
        }else if (position==2){
            holder.iam.setBackgroundResource(R.mipmap.xiangzhuang3);
            holder.iam.setText("");
        }else {
            // #00000000 is ARGB with zero alpha, fully transparent, so only the rank number is
            // visible.
            holder.iam.setBackgroundColor(Color.parseColor("#00000000"));
          // Ranks are one-based: position 3 shows "4" and position 9 shows "10".
          String s=String.valueOf(position+1);
            holder.iam.setText(s);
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
        // The list is read without a null check, so setList must run before the RecyclerView
        // queries the count.
        return mFruitList.size();   //返回数据条目
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView iam;
        private TextView yuanxiaoshu;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            iam = (TextView) view.findViewById(R.id.iam);
            yuanxiaoshu = (TextView) view.findViewById(R.id.yuanxiaoshu);

        }
    }
    /**
     * The stored listener is checked for null on each tap, so leaving it unset makes taps do
     * nothing.
     */
    public void setOnItemClickListener(TuiJianRemenGengduoAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 4:自定义方法
     */
    public void setOnItemLongClickListener(TuiJianRemenGengduoAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    private OnItemLongClickListener longClickListener;

    /**
     * 2:自定义接口，监听一些事件的变化
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
}
