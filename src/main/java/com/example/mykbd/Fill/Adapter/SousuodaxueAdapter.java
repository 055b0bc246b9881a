/*
 * Shows university search results from SousuodaxueMOdel.DataBean rows. Each row gets a round image
 * that Glide loads from the bean's getA_img value, plus name, category and address text. The list
 * comes from setList. Taps and long presses report the row position to optional listeners, and the
 * caller looks up the matching DataBean. The constructor's Context is kept because each Glide load
 * is started with it.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Fill.M.SousuodaxueMOdel;
import com.example.mykbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SousuodaxueAdapter extends RecyclerView.Adapter<SousuodaxueAdapter.ViewHolder> {
    //    声明数据列表
    private List<SousuodaxueMOdel.DataBean> mFruitList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;//声明监听接口

    public SousuodaxueAdapter(Context context) {
//        填充器
        inflater = LayoutInflater.from(context);//将layout转成view对象
        this.context = context;
    }

    public void setList(List<SousuodaxueMOdel.DataBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sousuodaxueitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        SousuodaxueMOdel.DataBean fruit = mFruitList.get(position);


        // Glide ties the request to the constructor's Context. Loading into the same
        // CircleImageView replaces whatever request a recycled holder last issued, so an old image
        // cannot land in a reused row.
        Glide.with(context).load(fruit.getA_img()).into(holder.daxuetu);
        // The three text fields take bean values unchanged: the name, the category and the second
        // address field.
        holder.name.setText(fruit.getCName());
        holder.jianjie.setText(fruit.getCategory());
        holder.diquname.setText(fruit.getCAddress2());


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
        // No null guard here, so setList must come before the first layout pass; an empty list
        // shows no rows.
        return mFruitList.size();   //返回数据条目
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView daxuetu;
        TextView name;
        TextView jianjie;
        TextView diquname;


        public ViewHolder(View view) {
            super(view);
            daxuetu = (CircleImageView) view.findViewById(R.id.daxuetu);
            name = (TextView) view.findViewById(R.id.name);
            jianjie = (TextView) view.findViewById(R.id.jianjie);
            diquname = (TextView) view.findViewById(R.id.diquname);


        }
    }

    public void setOnItemClickListener(SousuodaxueAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 4:自定义方法
     */
    public void setOnItemLongClickListener(SousuodaxueAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    private OnItemLongClickListener longClickListener;

    /**
     * 2:自定义接口，监听一些事件的变化
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }




    /**
     * Rounds dp times density to the nearest pixel. For example, 16dp at density 3.0 gives 48 +
     * 0.5 = 48.5, which the cast truncates to 48.
     */
    public int dip2px(Context c, float dpValue) {
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
