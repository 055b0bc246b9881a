/*
 * Binds a list of favourite products to rows of the shoucangchanpinitem layout and passes a tapped
 * row's position to the one registered listener. setList must be called before the RecyclerView
 * asks for a count, because getItemCount reads the list directly.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WoDeShouCangChanPinModel;
import com.example.mykbd.R;

import java.util.List;

/** Favourite products: title and address, as ChanPinNewAdapter shows them. */
public class ShouCangChanPinAdapter extends RecyclerView.Adapter<ShouCangChanPinAdapter.ViewHolder> {
    private List<WoDeShouCangChanPinModel.DataBeanX.DataBean> mFruitList;
    private OnItemClickListener listener;
    private Context context;

    /**
     * Keeps the caller's list by reference and redraws nothing, so the caller notifies the adapter
     * after setting or changing it.
     */
    public void setList(List<WoDeShouCangChanPinModel.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }

    public ShouCangChanPinAdapter(Context context) {
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView city;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            city = (TextView) view.findViewById(R.id.city);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoucangchanpinitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The title goes to the title view and the address to the city view.
        WoDeShouCangChanPinModel.DataBeanX.DataBean model = mFruitList.get(position);
        holder.title.setText(model.getTitle());
        holder.city.setText(model.getAddress());
        // A new click listener is set on each bind, and it captures the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still gets taps; with
                // none set, taps do nothing.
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
     * Only one listener is held: a later call replaces the earlier one, and null turns tap
     * reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
