/*
 * Shows a list of rows, each filled with a title, a cover image loaded through Glide and a
 * creation time, all inflated from one layout. The caller passes the data with setList and may
 * register click and long-click listeners. onBindViewHolder reads the item at a position and wires
 * both listeners to report that position. getItemCount and onBindViewHolder read the list field
 * directly, so it has to be set before the RecyclerView first lays out.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WodeShoucangShiPinNewModel;

import java.util.List;

public class ShouCangShiPinAdapter extends RecyclerView.Adapter<ShouCangShiPinAdapter.ViewHolder> {




    private List<WodeShoucangShiPinNewModel.DataBeanX.DataBean> mFruitList;

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;


    private LayoutInflater inflater;
    private Context context;

    /**
     * Stores the caller's reference without calling any notify method, so the caller has to tell
     * the RecyclerView that the data changed.
     */
    public void setList(List<WodeShoucangShiPinNewModel.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }  //调用方法传入数据集合

    public ShouCangShiPinAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView tupian;
        TextView riqi;

        public ViewHolder(View view) {
            super(view);

            tupian = (ImageView) view.findViewById(R.id.tupian);
            title = (TextView) view.findViewById(R.id.title);
            riqi = (TextView) view.findViewById(R.id.riqi);


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoucangshipinitem, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Item data comes straight from the list by position, and a recycled holder has all three
        // of its views overwritten here, so nothing from the row's previous item remains.
        WodeShoucangShiPinNewModel.DataBeanX.DataBean model = mFruitList.get(position);

        holder.title.setText(model.getTitle());
        Glide.with(context).load(model.getCover()).into(holder.tupian);

        holder.riqi.setText(model.getCreate_time());

        // New listeners replace the ones a recycled holder had, and each one passes on the
        // position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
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

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


}
