/*
 * Binds a list of maps to tiles of icon and title, and reports a tile tap to one listener by its
 * adapter position. The caller hands over the list with setList before the RecyclerView asks for a
 * count. The item layout is fixed per instance by the constructor, so a subclass can reuse the
 * binding with its own layout.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;
import java.util.Map;

/**
 * The function tiles of the fill home: each map holds "tu" (an icon resource id) and "zi" (the title).
 */
public class ChadaxueAdapter extends RecyclerView.Adapter<ChadaxueAdapter.ViewHolder> {
    /**
     * Held by reference, so a caller that changes the list must call notifyDataSetChanged itself.
     * getItemCount reads it, so it must be set before the adapter is attached.
     */
    private List<Map<String, Object>> mFruitList;
    private Context context;
    private OnItemClickListener listener;
    private final int layout;

    public ChadaxueAdapter(Context context) {
        this(context, R.layout.chadaxueitem);
    }

    /** The same tiles drawn with another item layout (one that holds the tu and zi views). */
    protected ChadaxueAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public void setList(List<Map<String, Object>> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout chosen at construction must contain views with the ids tu and zi, because
        // ViewHolder looks them up there.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Map<String, Object> map = mFruitList.get(position);
        // The casts require each map to hold an Integer under tu and a String under zi; a missing
        // tu unboxes null and throws.
        holder.tu.setImageResource((Integer) map.get("tu"));
        holder.zi.setText((String) map.get("zi"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, and nothing is
                // reported while no listener is set.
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
        ImageView tu;
        TextView zi;

        public ViewHolder(View view) {
            super(view);
            tu = view.findViewById(R.id.tu);
            zi = view.findViewById(R.id.zi);
        }
    }
}
