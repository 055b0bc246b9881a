/*
 * Binds a list of second-level categories to rows whose TextView title shows the name, colours the
 * chosen row, and reports taps by position to one listener. The list and the chosen position are
 * set from outside. Callers must call setList before the RecyclerView asks for items, and must
 * notify the adapter themselves after changing either value, because neither setter refreshes any
 * rows.
 */
package com.example.mykbd.Home.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Home.M.FenleiModel;
import com.example.mykbd.R;

import java.util.List;

/** The second-level categories of a news-flash page, a row of chips. */
public class ErjifenleiAdapter extends RecyclerView.Adapter<ErjifenleiAdapter.ViewHolder> {
    private Context context;
    private List<FenleiModel.two_cate> mFruitList;
    private OnItemClickListener listener;
    /**
     * Position of the chosen row; -1 matches no position, so every row is drawn in the grey
     * #666666.
     */
    private int xuanzhong = -1;
    /**
     * The item layout inflated for every row; it must contain a TextView with id title, or
     * ViewHolder's lookup gives null and binding fails.
     */
    private final int layout;

    /** The chosen category is drawn in the accent colour; -1 chooses none. */
    public void setXuanzhong(int xuanzhong) {
        this.xuanzhong = xuanzhong;
    }

    public ErjifenleiAdapter(Context context) {
        this(context, R.layout.erjifenleiitem);
    }

    /** The same rows drawn with another item layout (one that holds a TextView title). */
    protected ErjifenleiAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public void setList(List<FenleiModel.two_cate> mFruitList) {
        this.mFruitList = mFruitList;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FenleiModel.two_cate model = mFruitList.get(position);
        holder.title.setText(model.getName());
        // The colour is reset on every bind, not only for the chosen row, because a recycled
        // holder keeps the colour of the row it showed before.
        holder.title.setTextColor(Color.parseColor(position == xuanzhong ? "#7289FF" : "#666666"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time; after inserts or removals
                    // without a rebind, it can point at a different item.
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
        TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }
}
