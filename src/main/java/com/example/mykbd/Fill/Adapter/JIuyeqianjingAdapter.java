/*
 * Binds the occupation beans of TuijianzhuanyeModel to rows of major name, a rank badge and a
 * heart icon. A tap on the row goes to OnItemClickListener, and a tap on the heart goes to
 * InTtemBTListener2.onBt3, both with the row position. It reuses the remenzhuanyeitem layout. The
 * heart's image follows the bean's collection value, so after a listener changes that value the
 * caller has to notify the adapter to redraw.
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

/**
 * Employment-prospects list, the same rows as RemenzhuanyeAdapter; the heart icon reports taps
 * through InTtemBTListener2.
 */
public class JIuyeqianjingAdapter extends RecyclerView.Adapter<JIuyeqianjingAdapter.ViewHolder> {
    private List<TuijianzhuanyeModel.DataBean.OccupationBean> mFruitList;
    /**
     * This is the heart-tap listener. The tap calls it without a null check, so setBTlistener must
     * be called before any heart can be tapped.
     */
    private InTtemBTListener2 BTlistener;
    private Context context;
    private OnItemClickListener listener;//声明监听接口

    public JIuyeqianjingAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<TuijianzhuanyeModel.DataBean.OccupationBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.remenzhuanyeitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TuijianzhuanyeModel.DataBean.OccupationBean fruit = mFruitList.get(position);
        holder.title.setText(fruit.getMajor_name());
        // Only the first three rows get a badge background, one image each for places one to
        // three; other positions set no badge.
        if (position == 0) {
            holder.iam.setBackgroundResource(R.mipmap.xingzhuang1);
        } else if (position == 1) {
            holder.iam.setBackgroundResource(R.mipmap.xiangzhuang2);
        } else if (position == 2) {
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
                // The first argument is always 0 here, and the second is the row position at bind
                // time.
                BTlistener.onBt3(0, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(position);//接口点击方法
            }
        });
    }

    @Override
    public int getItemCount() {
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

    public void setOnItemClickListener(JIuyeqianjingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setBTlistener(InTtemBTListener2 listener) {
        this.BTlistener = listener;
    }

    public interface InTtemBTListener2 {
        public void onBt3(int i, int a);
    }
}
