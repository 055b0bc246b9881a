/*
 * Binds a list of record rows to a RecyclerView and leaves each variant's layout and fields to a
 * subclass. onCreateViewHolder inflates buju(), and the ViewHolder finds the cover image and the
 * two text views. onBindViewHolder then loads the cover with Glide and sets the title and time
 * from the fengmian, biaoti and time hooks. The list is held by reference from setList, so it must
 * be set before the RecyclerView asks for getItemCount, and the caller's later changes to it show
 * after a notify call.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;

import java.util.List;

/**
 * One user's record (videos or lives watched): cover, title and when, read from the row by the subclass.
 */
public abstract class YongHuJiLuNewAdapter<T> extends RecyclerView.Adapter<YongHuJiLuNewAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener listener;
    /**
     * Set only through setList and null until then; getItemCount reads its size directly.
     */
    private List<T> mFruitList;
    public YongHuJiLuNewAdapter(Context context){
        this.context=context;
    }
    public void setList(List<T> list){
        mFruitList=list;
    }
    public interface OnItemClickListener {
        void onClick(int position);
    }
    protected abstract int buju();
    protected abstract String fengmian(T model);
    protected abstract String biaoti(T model);
    protected abstract String time(T model);
    @NonNull
    @Override
    public YongHuJiLuNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(buju(), parent, false);
        return new YongHuJiLuNewAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final YongHuJiLuNewAdapter.ViewHolder holder, final int position) {
        // The subclass hooks receive the row object itself, so each hook can read any getter of
        // its model type.
        T model = mFruitList.get(position);
        Glide.with(context).load(fengmian(model)).into(holder.fengmian);
        holder.biaoti.setText(biaoti(model));
        holder.time.setText(time(model));
        // The listener is read when the tap happens, not when the row is bound. A listener set
        // after binding still gets taps, and with none set a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onClick(position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fengmian;
        TextView biaoti;
        TextView time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fengmian=(ImageView)itemView.findViewById(R.id.fengmian);
            biaoti=(TextView)itemView.findViewById(R.id.biaoti);
            time=(TextView)itemView.findViewById(R.id.time);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
}
