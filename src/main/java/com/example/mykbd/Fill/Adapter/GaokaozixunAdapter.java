/*
 * Binds the news items of GuanzhuZiXunBannerModel to rows of title and source. A row tap is passed
 * as its position to the single OnItemClickListener, which maps the position back to an item. The
 * list must be given through setList before the adapter is attached.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.GuanzhuZiXunBannerModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * 高考资讯: one row per news item with its title and source.
 */
public class GaokaozixunAdapter extends RecyclerView.Adapter<GaokaozixunAdapter.ViewHolder> {
    /**
     * Stored as given, so later changes to it show only after a notifyDataSetChanged call.
     */
    private List<GuanzhuZiXunBannerModel.DataBean.NewsBean> mFruitList;
    private Context context;
    private OnItemClickListener listener;

    public GaokaozixunAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GuanzhuZiXunBannerModel.DataBean.NewsBean> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gaokaozixunitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GuanzhuZiXunBannerModel.DataBean.NewsBean bean = mFruitList.get(position);
        holder.title.setText(bean.getTitle());
        // The source goes into the laiyuan view beside the title.
        holder.laiyuan.setText(bean.getSource());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnItemClickListener is called are ignored; the reported position
                // is the one at bind time.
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
        TextView laiyuan;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            laiyuan = view.findViewById(R.id.laiyuan);
        }
    }
}
