/*
 * Lists recommended majors from ExaminationBean items, each row with a title, a rank badge on the
 * first three rows and a heart icon showing collection state. Data arrives through setList. Three
 * callbacks can be registered: a whole-row tap, a long press, and a tap on the heart, which goes
 * through InTtemBTListener. The heart callback is invoked without a null check, so setBTlistener
 * must be called before a heart can be tapped; the other two listeners are optional.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.TuijianzhuanyeModel;
import com.example.mykbd.R;

import java.util.List;

public class RemenzhuanyeAdapter extends RecyclerView.Adapter<RemenzhuanyeAdapter.ViewHolder> {
    //    声明数据列表
    private List<TuijianzhuanyeModel.DataBean.ExaminationBean> mFruitList;
    /**
     * Receives heart taps. Unlike the two item listeners, it must be set before rows become
     * tappable.
     */
    private InTtemBTListener BTlistener;


    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;//声明监听接口

    public RemenzhuanyeAdapter(Context context) {
        inflater = LayoutInflater.from(context);//将layout转成view对象
//        填充器
        this.context = context;
    }

    public void setList(List<TuijianzhuanyeModel.DataBean.ExaminationBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.remenzhuanyeitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        TuijianzhuanyeModel.DataBean.ExaminationBean fruit = mFruitList.get(position);
        holder.title.setText(fruit.getMajor_name());
        // Only rows 0, 1 and 2 get a badge image as background; for later rows this method sets no
        // background.
        if (position==0){
            holder.iam.setBackgroundResource(R.mipmap.xingzhuang1);
        }else if (position==1){
            holder.iam.setBackgroundResource(R.mipmap.xiangzhuang2);
        }else if (position==2){
            holder.iam.setBackgroundResource(R.mipmap.xiangzhuang3);
        }

//1 已收藏，-1 未关注
        if (fruit.getCollection() == -1) {
            holder.xin.setImageResource(R.mipmap.weiguanzhu);
        } else if (fruit.getCollection() == 1) {
            holder.xin.setImageResource(R.mipmap.yishoucang);
        }
        holder.xin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In this adapter the first argument is always 0, so the receiver can tell heart
                // taps apart only by the second argument, the row position.
                BTlistener.onBt2(0, position);
            }
        });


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
        // The size is read from the list without a check, so setList must have run first; an empty
        // list shows no rows.
        return mFruitList.size();   //返回数据条目
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView iam;
        private ImageView xin;


        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            iam = (ImageView) view.findViewById(R.id.iam);
            xin = (ImageView) view.findViewById(R.id.xin);


        }
    }

    public void setOnItemClickListener(RemenzhuanyeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 4:自定义方法
     */
    public void setOnItemLongClickListener(RemenzhuanyeAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    private OnItemLongClickListener longClickListener;

    public void setBTlistener(InTtemBTListener listener) {
        this.BTlistener = listener;
    }

    /**
     * 2:自定义接口，监听一些事件的变化
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }


    /**
     * Callback for the heart icon: onBt2 receives the constant 0 and the bound row index.
     */
    public interface InTtemBTListener {
        public void onBt2(int i, int a);
    }

    /**
     * Takes dp times density, adds 0.5 and truncates, so positive results round to the nearest
     * pixel. For example, 3dp at density 1.5 gives 4.5 + 0.5 = 5.
     */
    public int dip2px(Context c, float dpValue) {
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
