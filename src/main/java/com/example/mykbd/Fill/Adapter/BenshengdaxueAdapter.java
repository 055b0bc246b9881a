/*
 * Shows a list of universities, one row for each DataBean in the list passed to setList. Each row
 * has a circular image and a name. onCreateViewHolder inflates the benshengdaxueitem layout, and
 * ViewHolder looks up its two views once per row. onBindViewHolder then loads the image URL
 * through Glide and sets the name text. Taps and long presses on a row are passed to the optional
 * listeners as that row's adapter position. setList has to run before the RecyclerView asks for
 * its item count, because getItemCount reads the list without a null check.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Fill.M.BenshengdaxueModel;
import com.example.mykbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BenshengdaxueAdapter extends RecyclerView.Adapter<BenshengdaxueAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Stored by reference. setList calls no notify method, so a replaced list shows up only after
     * the caller notifies the adapter.
     */
    private List<BenshengdaxueModel.DataBean> mFruitList;
    private LayoutInflater inflater;
    private Context context;

    public BenshengdaxueAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setList(List<BenshengdaxueModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.benshengdaxueitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads the bean for this position from the list set by setList; a position at or beyond
        // its size throws.
        final BenshengdaxueModel.DataBean bean = mFruitList.get(position);
        // Glide loads the bean's image URL into the circular view, using the adapter's context
        // rather than the parent's.
        Glide.with(context).load(bean.getA_img()).into(holder.daxuetu);
        holder.name.setText(bean.getCName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured when this row was last bound, not a value
                    // looked up again at tap time.
                    listener.onClick(position);
                }
            }
        });
        /**
         * 设置长按事件
         */
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is exactly the list size; an empty list shows no rows.
        return mFruitList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Called with the row position on a long press; kept apart from the tap listener so either can
     * be set alone.
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Holds the image and name views found once at inflation, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView daxuetu;
        TextView name;



        public ViewHolder(View view) {
            super(view);
            daxuetu = view.findViewById(R.id.daxuetu);
            name = view.findViewById(R.id.name);
        }
    }
}
