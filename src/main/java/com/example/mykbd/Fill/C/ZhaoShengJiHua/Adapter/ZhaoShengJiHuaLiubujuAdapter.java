/*
 * Binds a list of strings to chip views and highlights the one at index xuanzhong with the blue
 * background and white text; the rest are grey. It never changes the selection itself: a tap only
 * reports the position to the listener, and the owner sets the new index and refreshes.
 */
package com.example.mykbd.Fill.C.ZhaoShengJiHua.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

/**
 * 方向标签: the directions (普通类, 中外合作, ...) as chips in a wrapping row; the chosen one is blue.
 */
public class ZhaoShengJiHuaLiubujuAdapter extends RecyclerView.Adapter<ZhaoShengJiHuaLiubujuAdapter.ViewHolder> {
    private List<String> mFruitList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first chip is highlighted until setXuanzhong is called.
     */
    private int xuanzhong = 0;

    public ZhaoShengJiHuaLiubujuAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.mFruitList = list;
    }

    /**
     * Does not notify; call notifyDataSetChanged afterwards, or the old chip stays highlighted.
     */
    public void setXuanzhong(int xuanzhong) {
        this.xuanzhong = xuanzhong;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhaoshengjihualiubujuitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(mFruitList.get(position));
        boolean shi = position == xuanzhong;
        holder.title.setBackgroundResource(shi ? R.drawable.choutilanyuanjiao : R.drawable.choutihuiyuanjiao);
        holder.title.setTextColor(Color.parseColor(shi ? "#FFFFFF" : "#999999"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setList must be called before the RecyclerView asks for items, since the list is not
        // created here.
        return mFruitList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int postion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }
}
