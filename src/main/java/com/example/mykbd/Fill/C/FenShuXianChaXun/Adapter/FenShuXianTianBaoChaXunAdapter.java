/*
 * Binds a list of LieBiaoModel.DataBeanX.DataBean records to RecyclerView rows, one row per
 * record. Each row shows text fields from its record and an icon chosen from the record's stable
 * value. The caller builds the adapter, passes the data with setList and registers callbacks. Taps
 * on a row, long presses on a row and taps on the button inside a row go to three separate
 * callbacks, each given the position the row had when it was bound.
 */
package com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.FenShuXianChaXun.Model.LieBiaoModel;
import com.example.mykbd.R;

import java.util.List;

public class FenShuXianTianBaoChaXunAdapter extends RecyclerView.Adapter<FenShuXianTianBaoChaXunAdapter.ViewHolder> {
    /**
     * The callbacks are read only when a tap happens, so they can be set before or after setList.
     */
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private InTtemBTListener BTlistener;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference and is null until setList runs; rows show whatever the
     * list holds when they are bound.
     */
    private List<LieBiaoModel.DataBeanX.DataBean> mFruitList;
    private Context context;


    public FenShuXianTianBaoChaXunAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * Only swaps the reference and does not notify RecyclerView, so a caller that changes the data
     * after the adapter is attached must call notifyDataSetChanged itself.
     */
    public void setList(List<LieBiaoModel.DataBeanX.DataBean> list) {
        mFruitList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fenshuxiantianbaochaxunitem, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders are recycled, so every field below must be set on each bind or a row would show
        // stale values from an earlier record.
        LieBiaoModel.DataBeanX.DataBean fruit = mFruitList.get(position);
        holder.daxuename.setText(fruit.getCName());
        // getStable() must not be null here. Only "冲", "稳" and "保" pick an icon; any other value
        // clears the background.
        if (fruit.getStable().equals("冲")){
            holder.icon.setBackgroundResource(R.mipmap.reco_list_icon_1);
        }else if (fruit.getStable().equals("稳")){
            holder.icon.setBackgroundResource(R.mipmap.reco_list_icon_2);
        }else if (fruit.getStable().equals("保")){
            holder.icon.setBackgroundResource(R.mipmap.reco_list_icon_3);
        }else {
            // Resetting to 0 matters for recycled holders, since otherwise a row would keep the
            // icon of the record it showed before.
            holder.icon.setBackgroundResource(0);
        }

        // Joins three fields with single spaces, e.g. "A", "B", "C" shows as "A B C"; a null field
        // appears as the text null.
        holder.shuxing.setText(fruit.getClass2()+" "+fruit.getClass3()+" "+fruit.getClass5());
        String s = fruit.getClass1();
        // There are two spaces before the label, e.g. class1 "X" and zhpm 12 give "X  排名：12".
        holder.paiming.setText(s+"  排名："+fruit.getZhpm());
        holder.zhaoshengjihua.setText(fruit.getNextlqs());
        holder.zuidifen.setText(fruit.getC_zdf());
        holder.luqushu.setText(fruit.getC_lqs());

        holder.chakanzhuanyebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends id 1 with the bind-time position; setBTlistener must be called
                // before any row button can be tapped, since this call has no null check.
                BTlistener.onBt1(1,position);
            }
        });

        // 设置项点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no click listener has been set.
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
        // setList must have been given a non-null list before RecyclerView asks for the count.
        return mFruitList.size();
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * This interface has the same method name as OnItemClickListener but is a separate type, so a
     * long-press handler is registered on its own.
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    /**
     * The id says which button in the row fired; this adapter only ever sends 1.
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
     * Looks up each row view once, when the holder is created, so binding only sets values; the
     * IDs must exist in the item layout or the fields stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView daxuename,shuxing,paiming,zhaoshengjihua,zuidifen,luqushu;
        RelativeLayout chakanzhuanyebut;
        ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            daxuename= itemView.findViewById(R.id.daxuename);
            icon= itemView.findViewById(R.id.icon);
            shuxing= itemView.findViewById(R.id.shuxing);
            paiming= itemView.findViewById(R.id.paiming);
            zhaoshengjihua= itemView.findViewById(R.id.zhaoshengjihua);
            zuidifen= itemView.findViewById(R.id.zuidifen);
            luqushu= itemView.findViewById(R.id.luqushu);
            chakanzhuanyebut= itemView.findViewById(R.id.chakanzhuanyebut);
        }
    }
}
