/*
 * Binds ZhuanYeXiangQingModel.DataBean.MajorBean items to zhuanyegaikuangitem rows. Each row fills
 * seven text views from getAbs, getPymb, getPyyq, getZykc, getXkyq, getZwzs and getJyfx. If any
 * exception is thrown while filling them, all seven are replaced with fixed placeholder texts.
 * setList must supply a non-null list before the adapter is attached. Taps and long presses go to
 * optional listeners by position.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.Xuanke.Model.ZhuanYeXiangQingModel;
import com.example.mykbd.R;

import java.util.List;

public class ZhuanYeGaiKuangAdapter extends RecyclerView.Adapter<ZhuanYeGaiKuangAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZhuanYeXiangQingModel.DataBean.MajorBean> mFruitList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;



    //构造方法（Java面向对象）
    public ZhuanYeGaiKuangAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    /**
     * Only stores the reference; the caller has to notify the RecyclerView when replacing data
     * after attachment.
     */
    public void setList(List<ZhuanYeXiangQingModel.DataBean.MajorBean> list) {
        this.mFruitList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhuanyegaikuangitem, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No getItemViewType override here, so holders move between positions. Every bind sets all
        // seven texts, so no text from an earlier item is left behind.
        ZhuanYeXiangQingModel.DataBean.MajorBean infoModel = mFruitList.get(position);
        // If the fourth setText throws, the three texts already set are overwritten in the catch,
        // so a row never shows a mix of real and placeholder text.
        try {
            holder.neirong.setText(infoModel.getAbs());
            holder.mubiaoneirong.setText(infoModel.getPymb());
            holder.yaoqiuneirong.setText(infoModel.getPyyq());
            holder.kechengneirong.setText(infoModel.getZykc());
            holder.xuekeyaoqiuneirong.setText(infoModel.getXkyq());
            holder.zhishinenglineirong.setText(infoModel.getZwzs());
            holder.jiuyeneirong.setText(infoModel.getJyfx());
        }catch (Exception e){

            // Prints the stack trace to standard error before the placeholders are set; the
            // exception is not rethrown, so binding continues.
            e.printStackTrace();
            holder.neirong.setText("暂时无专业简介");
            holder.mubiaoneirong.setText("暂时无培养目标");
            holder.yaoqiuneirong.setText("暂时无培养要求");
            holder.kechengneirong.setText("暂时无主要课程");
            holder.xuekeyaoqiuneirong.setText("暂时无学科要求");
            holder.zhishinenglineirong.setText("暂时无知识能力介绍");
            holder.jiuyeneirong.setText("暂时无就业能力介绍");
        }

        // The listener is replaced on each bind so it captures the position of the current item.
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
                // Returning true consumes the long press, so the click listener is not also fired.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was never called.
        return mFruitList.size();
    }

    public void setOnItemClickListener(ZhuanYeGaiKuangAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ZhuanYeGaiKuangAdapter.OnItemLongClickListener longClicklistener) {
        this.longClickListener = longClicklistener;
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }






    //item设置
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView neirong,mubiaoneirong,yaoqiuneirong,kechengneirong, xuekeyaoqiuneirong,zhishinenglineirong,jiuyeneirong;

        /**
         * Looks up all seven text views once per holder; an id missing from the layout leaves its
         * field null, and setText on it would then land in the catch block.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            neirong = itemView.findViewById(R.id.neirong);
            mubiaoneirong = itemView.findViewById(R.id.mubiaoneirong);
            yaoqiuneirong= itemView.findViewById(R.id.yaoqiuneirong);
            kechengneirong = itemView.findViewById(R.id.kechengneirong);
            xuekeyaoqiuneirong = itemView.findViewById(R.id.xuekeyaoqiuneirong);
            zhishinenglineirong = itemView.findViewById(R.id.zhishinenglineirong);
            jiuyeneirong = itemView.findViewById(R.id.jiuyeneirong);

        }
    }
}
