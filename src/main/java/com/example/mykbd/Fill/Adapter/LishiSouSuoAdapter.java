/*
 * Shows each stored search string as a chip and reports a tap as the chip's position to one
 * listener, leaving the lookup of the string to the caller. The list is kept by reference, so the
 * caller must set it before the adapter is attached. The caller must also call
 * notifyDataSetChanged after adding to or clearing the history.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

//搜索历史: one chip a past search
public class LishiSouSuoAdapter extends RecyclerView.Adapter<LishiSouSuoAdapter.ViewHolder> {
    private List<String> mFruitList;
    private Context context;
    private OnItemClickListener listener;//声明监听接口

    public LishiSouSuoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lishisousuoitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The text is the history string itself, with no formatting.
        holder.name.setText(mFruitList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnItemClickListener is called.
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
        private TextView name;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
