/*
 * Shows filter labels in a RecyclerView using the remenbiaoqianitem row, asking the subclass for
 * each item's text and flag at bind time. A tap only reports the position: the adapter never
 * changes the flag, so the listener's owner must update the model and notify the adapter before
 * the row repaints.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

/**
 * Filter chips of the drawers (area, level, type, nature, province), blue while the model's panduan
 * flag is set and grey otherwise; each subclass names how its model gives the title and the flag.
 */
public abstract class BiaoqianAdapter<T> extends RecyclerView.Adapter<BiaoqianAdapter.ViewHolder> {
    private List<T> mFruitList;
    private Context context;
    private OnItemClickListener listener;

    public BiaoqianAdapter(Context context) {
        this.context = context;
    }

    protected abstract String getTitle(T fruit);

    protected abstract boolean isPanduan(T fruit);

    public void setList(List<T> list) {
        // Stores the list without copying or notifying; it must be set before the RecyclerView
        // asks for the count.
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.remenbiaoqianitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        T fruit = mFruitList.get(position);
        holder.title.setText(getTitle(fruit));
        // Both branches set background and colour because recycled rows would otherwise keep the
        // look of the item they showed before. A set flag gives choutilanyuanjiao with #FFFFFF
        // text; otherwise choutihuiyuanjiao with #999999 text.
        if (isPanduan(fruit)) {
            holder.item.setBackgroundResource(R.drawable.choutilanyuanjiao);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.item.setBackgroundResource(R.drawable.choutihuiyuanjiao);
            holder.title.setTextColor(Color.parseColor("#999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a listener is set; the position is the one captured at bind time.
                if (listener != null)
                    listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RelativeLayout item;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            item = (RelativeLayout) view.findViewById(R.id.item);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
