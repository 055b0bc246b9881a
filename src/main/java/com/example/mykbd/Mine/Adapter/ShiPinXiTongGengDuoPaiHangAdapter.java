/*
 * Each ServiceVideoBean becomes one shipinpaihangitem row, showing the video name and its view
 * count. The caller builds the adapter with a context, hands over the list through setList, and
 * then attaches the adapter or notifies it. The adapter keeps the caller's own list object, not a
 * copy, so later changes to that list show after the next notify call.
 */
package com.example.mykbd.Mine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Mine.M.ShiPinXiTongGengDuoModel;
import com.example.mykbd.R;

import java.util.List;

/** The most-watched videos, side by side. */
public class ShiPinXiTongGengDuoPaiHangAdapter extends RecyclerView.Adapter<ShiPinXiTongGengDuoPaiHangAdapter.ViewHolder> {
    private Context context;
    private List<ShiPinXiTongGengDuoModel.DataBean.ServiceVideoBean> mFruitList;

    public ShiPinXiTongGengDuoPaiHangAdapter(Context context) {
        this.context = context;
    }

    /**
     * Call this before RecyclerView asks for getItemCount, because that method reads this list's
     * size. It does not notify the view, so attach the adapter or call a notify method afterwards.
     */
    public void setList(List<ShiPinXiTongGengDuoModel.DataBean.ServiceVideoBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shipinpaihangitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(mFruitList.get(position).getVideo_name());
        // The count arrives as a String, so it is joined as text: "1200" shows as "1200次播放".
        holder.shuliang.setText(mFruitList.get(position).getVideo_views_num() + "次播放");
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, shuliang;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            shuliang = view.findViewById(R.id.shuliang);
        }
    }
}
