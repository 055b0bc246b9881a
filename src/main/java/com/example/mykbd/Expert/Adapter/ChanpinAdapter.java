/*
 * Lists product entries in a RecyclerView, one zhuanjiachanpinitem row showing each title, and
 * hands the tapped row's position to the listener set through setOnItemClickListener. The caller
 * then looks the item up in its own list; ShipinAdapter reuses all of this.
 */
package com.example.mykbd.Expert.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Expert.M.Zhuanjiaxiangqingchanpinmodel;
import com.example.mykbd.R;

import java.util.List;

/** An expert's products, one row each; a tap opens the product's video. */
public class ChanpinAdapter extends RecyclerView.Adapter<ChanpinAdapter.ViewHolder> {
    private Context context;
    private List<Zhuanjiaxiangqingchanpinmodel.data> mFruitList;
    private OnItemClickListener listener;

    public ChanpinAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<Zhuanjiaxiangqingchanpinmodel.data> mFruitList) {
        // Stores the caller's list without copying or notifying; set it before the RecyclerView
        // asks for the count, and call notifyDataSetChanged after changing it.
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.zhuanjiachanpinitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(mFruitList.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored; the position passed on is the one
                // captured when the row was bound.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }
}
