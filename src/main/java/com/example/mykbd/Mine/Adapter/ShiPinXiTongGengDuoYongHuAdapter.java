/*
 * Each MemberBean becomes a shipinyonghuitem row: Glide loads the head image into a round view,
 * and the nickname and create time are shown exactly as sent. A tap on a row passes that row's
 * position to the listener set through setOnItemClickListener, and the caller looks the member up
 * in its own list by that index. setList stores the caller's list without notifying the view. It
 * must therefore come before the adapter is attached, or be followed by a notify call.
 */
package com.example.mykbd.Mine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Mine.M.ShiPinXiTongGengDuoModel;
import com.example.mykbd.R;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/** The users who watched the videos; a tap opens the user's record. */
public class ShiPinXiTongGengDuoYongHuAdapter extends RecyclerView.Adapter<ShiPinXiTongGengDuoYongHuAdapter.ViewHolder> {
    private Context context;
    private List<ShiPinXiTongGengDuoModel.DataBean.MemberBean> mFruitList;

    public ShiPinXiTongGengDuoYongHuAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ShiPinXiTongGengDuoModel.DataBean.MemberBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shipinyonghuitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide loads asynchronously into this holder's view. When a recycled holder is bound
        // again, the new request for the same view replaces the old one, so a late image does not
        // land on the wrong row.
        Glide.with(context).load(mFruitList.get(position).getService_head_img()).into(holder.touxiang);
        holder.name.setText(mFruitList.get(position).getService_nickname());
        holder.time.setText(mFruitList.get(position).getCreate_time());
        // The listener is read when the tap happens, not when the row is bound. A listener set
        // after binding still gets taps, and with no listener a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        CircleImageView touxiang;
        TextView name, time;

        ViewHolder(View view) {
            super(view);
            touxiang = view.findViewById(R.id.touxiang);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
        }
    }
}
