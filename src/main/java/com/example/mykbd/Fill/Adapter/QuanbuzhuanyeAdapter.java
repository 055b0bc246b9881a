/*
 * Shows each first-level category as a title over a two-column grid of its second-level majors,
 * with each grid backed by its own QuanbuzhuanyexiangxiAdapter. A tap in a grid is reported upward
 * through InTtemBTListener with both the inner row and the outer category position. The listener
 * can then find the major as entry position2 of category position3.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.QuanbuzhuanyeModel;
import com.example.mykbd.R;

import java.util.List;

//一级: each category with its second-level majors (QuanbuzhuanyexiangxiAdapter) below it
public class QuanbuzhuanyeAdapter extends RecyclerView.Adapter<QuanbuzhuanyeAdapter.ViewHolder> {
    private List<QuanbuzhuanyeModel.DataBean> mFruitList;
    private Context context;
    private InTtemBTListener BTlistener;

    public QuanbuzhuanyeAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<QuanbuzhuanyeModel.DataBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quanbuzhuanyeitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        QuanbuzhuanyeModel.DataBean fruit = mFruitList.get(position);
        holder.title.setText(fruit.getZyname());
        // A new layout manager and inner adapter are created on every bind, so a recycled holder
        // shows the bound category's majors and drops the old inner listener.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        QuanbuzhuanyexiangxiAdapter adapter = new QuanbuzhuanyexiangxiAdapter(context);
        adapter.setList(fruit.getTwo_major());
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new QuanbuzhuanyexiangxiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position2) {
                if (BTlistener != null)
                    BTlistener.onBt2(0, position2, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }

    public void setBTlistener(InTtemBTListener listener) {
        this.BTlistener = listener;
    }

    /**
     * position2 is the row in the category's second-level list, position3 the category.
     */
    public interface InTtemBTListener {
        void onBt2(int position, int position2, int position3);
    }
}
