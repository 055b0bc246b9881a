package com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.FenShuXianChaXun.Model.ShengfenModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * Province chips of the filter drawer, blue when chosen (isPanduan) and grey otherwise.
 */
public class ShengfenAdapter extends RecyclerView.Adapter<ShengfenAdapter.ViewHolder> {
    private List<ShengfenModel> mFruitList;
    private Context context;
    private OnItemClickListener listener;

    public ShengfenAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ShengfenModel> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.remenbiaoqianitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ShengfenModel fruit = mFruitList.get(position);
        holder.title.setText(fruit.getTitle());
        if (fruit.isPanduan()) {
            holder.item.setBackgroundResource(R.drawable.choutilanyuanjiao);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.item.setBackgroundResource(R.drawable.choutihuiyuanjiao);
            holder.title.setTextColor(Color.parseColor("#999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout item;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            item = view.findViewById(R.id.item);
        }
    }
}
