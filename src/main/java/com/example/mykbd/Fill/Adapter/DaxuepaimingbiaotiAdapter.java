/*
 * Shows one text cell per string of the list, in the same paimingbiaotiitem layout that
 * ListViewAdapter inflates for each scrolling cell of a row. setList must come before the adapter
 * is attached, because getItemCount reads the list's size.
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

/**
 * The column titles of a ranking table (all but the first), one cell each.
 */
public class DaxuepaimingbiaotiAdapter extends RecyclerView.Adapter<DaxuepaimingbiaotiAdapter.ViewHolder> {
    private List<String> mFruitList;
    private Context context;

    public DaxuepaimingbiaotiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paimingbiaotiitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No click handling is set here; the header cells only display their text.
        holder.title.setText(mFruitList.get(position));
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
        }
    }
}
