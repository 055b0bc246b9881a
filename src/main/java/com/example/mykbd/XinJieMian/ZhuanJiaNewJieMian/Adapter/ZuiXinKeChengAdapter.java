/*
 * Shows hot courses from ZhuanJiaShiPinTuiJianModel's is-hot rows in a RecyclerView.
 * onCreateViewHolder inflates zuixinkechengitem, and the ViewHolder finds the cover and two text
 * views. onBindViewHolder loads the video cover with Glide and sets the video name and the expert
 * name. The list is held by reference from setList and must be set before the RecyclerView asks
 * for getItemCount.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaShiPinTuiJianModel;

import java.util.List;

/**
 * The grid of hot courses on the experts tab: cover, course name and the expert's name. Taps go to
 * the listener with the row position.
 */
public class ZuiXinKeChengAdapter extends RecyclerView.Adapter<ZuiXinKeChengAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the caller's list object itself; items the caller adds later show after it notifies
     * the adapter.
     */
    private List<ZhuanJiaShiPinTuiJianModel.DataBean.IsHotBean> mFruitList;

    public void setList(List<ZhuanJiaShiPinTuiJianModel.DataBean.IsHotBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    public ZuiXinKeChengAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Read only when a row is tapped, so it can be set before or after the list is bound; while it
     * is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ZuiXinKeChengAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so the item layout's parameters apply, but does not attach
        // the view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zuixinkechengitem, parent, false);
        return new ZuiXinKeChengAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZuiXinKeChengAdapter.ViewHolder holder, final int position) {
        final ZhuanJiaShiPinTuiJianModel.DataBean.IsHotBean model = mFruitList.get(position);
        // Glide is tied to the context given in the constructor, so its loads follow that
        // context's lifecycle.
        Glide.with(context).load(model.getVideo_cover()).into(holder.fengmian);
        holder.title.setText(model.getVideo_name());
        holder.name.setText(model.getExpert_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position passed on is the one captured when this row was last bound.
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
        TextView title;
        TextView name;

        public ViewHolder(View view) {
            super(view);
            fengmian = view.findViewById(R.id.fengmian);
            title = view.findViewById(R.id.title);
            name = view.findViewById(R.id.name);
        }
    }
}
