/*
 * Shows the live page's on-screen messages, one ready-made string per row; the adapter does no
 * formatting, so each string must already contain both the name and the message.
 */
package com.example.mykbd.LiveBroadcast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

/**
 * The on-screen messages of the live page, one "name:message" line each.
 */
public class ZhiboxiaoxiAdapter extends RecyclerView.Adapter<ZhiboxiaoxiAdapter.ViewHolder> {
    private Context context;
    private List<String> mFruitList;

    public ZhiboxiaoxiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // Kept by reference: the caller appends to the same list and notifies the adapter, and no
        // copy is taken.
        mFruitList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhiboxiaoxiitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text is set exactly as given; both the row count and the row text come from this one
        // list.
        holder.xiaoxi.setText(mFruitList.get(position));
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView xiaoxi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xiaoxi = (TextView) itemView.findViewById(R.id.xiaoxi);
        }
    }
}
