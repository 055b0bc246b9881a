/*
 * Holds the shared list, row inflation and click reporting for search-result lists whose row type
 * differs. A subclass supplies only getName, which turns one row into the text shown. Taps are
 * passed on as positions to a single listener, and setList must be called before the adapter is
 * attached.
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

//选考查询: the names found (universities or majors; each subclass names how its row gives the name)
public abstract class XuanKeSouSuoAdapter<T> extends RecyclerView.Adapter<XuanKeSouSuoAdapter.ViewHolder> {
    private List<T> mFruitList;
    private Context context;
    private OnItemClickListener listener;//声明监听接口

    public XuanKeSouSuoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called on each bind with the row at that position; it returns the text placed in the name
     * view.
     */
    protected abstract String getName(T fruit);

    public void setList(List<T> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xuankesousuoitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The row is looked up at bind time and not kept, so a list changed without
        // notifyDataSetChanged can show stale names.
        holder.name.setText(getName(mFruitList.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set.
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
