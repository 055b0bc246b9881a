package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.SuozaidiModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * Filter chips of the universities' drawer, highlighted while the model's isPanduan flag is set.
 */
public class SuozaidiAdapter extends RecyclerView.Adapter<SuozaidiAdapter.ViewHolder> {
    private List<SuozaidiModel> mFruitList;
    private Context context;
    private OnItemClickListener listener;

    public SuozaidiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<SuozaidiModel> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.remenbiaoqianitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SuozaidiModel fruit = mFruitList.get(position);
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
