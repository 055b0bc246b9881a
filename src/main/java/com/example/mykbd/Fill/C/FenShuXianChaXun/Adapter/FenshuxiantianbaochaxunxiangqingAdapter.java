/*
 * Binds a list of LieBiaoModel.DataBeanX.DataBean.MajorBean records to RecyclerView rows. Each row
 * shows a name, labelled term and fee texts, and three more values. The caller builds the adapter,
 * passes the data with setList and registers callbacks. Taps on a row, long presses on a row and
 * taps on the row's button go to three separate callbacks, each given the position the row had
 * when it was bound.
 */
package com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.FenShuXianChaXun.Model.LieBiaoModel;
import com.example.mykbd.R;

import java.util.List;

public class FenshuxiantianbaochaxunxiangqingAdapter extends RecyclerView.Adapter<FenshuxiantianbaochaxunxiangqingAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private InTtemBTListener BTlistener;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference and is null until setList runs.
     */
    private List<LieBiaoModel.DataBeanX.DataBean.MajorBean> mFruitList;
    private Context context;


    public FenshuxiantianbaochaxunxiangqingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * Replaces the reference without notifying RecyclerView, so callers must call
     * notifyDataSetChanged for attached rows to refresh.
     */
    public void setList(List<LieBiaoModel.DataBeanX.DataBean.MajorBean> list) {
        mFruitList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fenshuxiantianbaochaxunxiangqingitem, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every view is set on each bind because holders are reused between records.
        LieBiaoModel.DataBeanX.DataBean.MajorBean fruit = mFruitList.get(position);
        holder.zhuanyename.setText(fruit.getZy_name());
        // The label is prefixed to the value, e.g. a value of 4 shows as "学制:4"; a null value
        // shows as "学制:null".
        holder.nianshu.setText("学制:"+fruit.getZy_xz());
        holder.xuefei.setText("学费:"+fruit.getZy_xf());
        holder.jihua.setText(fruit.getNextlqs());
        holder.zuidifen.setText(fruit.getZy_zdf());
        holder.luqushu.setText(fruit.getZy_lqs());


        holder.shoucangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends id 1 with the bind-time position; setBTlistener must be called
                // before the button can be tapped, since this call has no null check.
                BTlistener.onBt1(1,position);
            }
        });

        // 设置项点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored until setOnItemClickListener has been given a listener.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        // 设置项长按事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // 返回true时，事件在当前代码块终止
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // setList must have been called with a non-null list before the adapter is attached.
        return mFruitList.size();
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    /**
     * The id tells which button fired; rows here send only 1.
     */
    public interface InTtemBTListener {
        void onBt1(int id,int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    public void setBTlistener(InTtemBTListener BTlistener) {
        this.BTlistener = BTlistener;
    }


    /**
     * Finds each row view once per holder; every ID must be present in the item layout, or binding
     * will fail on the null field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView zhuanyename,nianshu,xuefei,jihua,zuidifen,luqushu;
        RelativeLayout shoucangbut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zhuanyename= itemView.findViewById(R.id.zhuanyename);
            nianshu= itemView.findViewById(R.id.nianshu);
            xuefei= itemView.findViewById(R.id.xuefei);
            jihua= itemView.findViewById(R.id.jihua);
            zuidifen= itemView.findViewById(R.id.zuidifen);
            luqushu= itemView.findViewById(R.id.luqushu);
            shoucangbut= itemView.findViewById(R.id.shoucangbut);
        }
    }
}
