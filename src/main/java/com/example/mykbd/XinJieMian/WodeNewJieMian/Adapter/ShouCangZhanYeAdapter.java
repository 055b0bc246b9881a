/*
 * Binds favourite majors to rows of the shoucangzhuanyeitem layout, one title each, and passes a
 * tapped row's position to the single registered listener. The list must be set through setList
 * before the RecyclerView counts items, because getItemCount reads it directly.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Mine.M.GuanZhuZhuanYeModel;
import com.example.mykbd.R;

import java.util.List;

/** Favourite majors: the name of each. */
public class ShouCangZhanYeAdapter extends RecyclerView.Adapter<ShouCangZhanYeAdapter.ViewHolder> {
    private List<GuanZhuZhuanYeModel.DataBeanX.DataBean> mFruitList;
    private OnItemClickListener listener;
    private Context context;

    /**
     * Keeps the given list by reference; nothing is redrawn here, so the caller notifies the
     * adapter after a change.
     */
    public void setList(List<GuanZhuZhuanYeModel.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }

    public ShouCangZhanYeAdapter(Context context) {
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoucangzhuanyeitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GuanZhuZhuanYeModel.DataBeanX.DataBean model = mFruitList.get(position);
        holder.title.setText(model.getTitle());
        // The position is the one from this bind. The listener is looked up only when a tap comes,
        // so one set later still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
