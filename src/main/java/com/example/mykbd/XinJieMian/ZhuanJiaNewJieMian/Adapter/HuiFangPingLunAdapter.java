/*
 * Shows the comments on a video. Each ShipinPingLunLieBiaoModel.DataBean becomes a
 * huifangpinglunitem row with avatar, nickname, text, date, like count and a like icon. Besides
 * tap and long-press callbacks on the whole row, a third callback fires when the like icon is
 * tapped. All three only report the position: the adapter never changes the data or the icon
 * itself. To show a new like state, the caller updates the list item and has the adapter rebind
 * that row.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ShipinPingLunLieBiaoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HuiFangPingLunAdapter extends RecyclerView.Adapter<HuiFangPingLunAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ShipinPingLunLieBiaoModel.DataBean> mFruitList;

    public void setList(List<ShipinPingLunLieBiaoModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    public HuiFangPingLunAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    private OnItemClickListener listener;//第一步 定义接口

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //长按
    private OnItemLongClickListener longClickListener;

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    //点赞
    public interface OndianzanClickListener {
        void ondianzanClick(int position);
    }

    private OndianzanClickListener dianzanlistener;

    public void setdianzanOnItemClickListener(OndianzanClickListener dianzanlistener) {

        this.dianzanlistener = dianzanlistener;
    }


    @Override
    public HuiFangPingLunAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.huifangpinglunitem, parent, false);
        HuiFangPingLunAdapter.ViewHolder holder = new HuiFangPingLunAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HuiFangPingLunAdapter.ViewHolder holder, final int position) {
        final ShipinPingLunLieBiaoModel.DataBean model=mFruitList.get(position);
        // The avatar goes into the round CircleImageView through Glide, bound to the adapter's
        // context.
        Glide.with(context).load(model.getHead_img()).into(holder.touxiang);
        holder.name.setText(model.getNickname());
        holder.neirong.setText(model.getComment_content());
        holder.riqi.setText(model.getCreate_time());
        holder.dianzanshu.setText(model.getPraise_num());
        // A praise_status of "-1" selects tc_lb_gal_0, and any other value selects tc_lb_gal_1;
        // for example "1" and "0" both give tc_lb_gal_1. The status must not be null, since equals
        // is called on it. Both branches set the background, so a reused row never keeps the old
        // icon.
        if (model.getPraise_status().equals("-1")){
            holder.dianzanicon.setBackgroundResource(R.mipmap.tc_lb_gal_0);
        }else {
            holder.dianzanicon.setBackgroundResource(R.mipmap.tc_lb_gal_1);
        }
        // A tap on the clickable icon is handled by the icon itself and does not also trigger the
        // row's click listener.
        holder.dianzanicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianzanlistener!=null){
                    dianzanlistener.ondianzanClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {//第二步：实现监听
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                return true;//这个return改为true，即可消耗并终止长按事件向下传达
            }
        });
    }



    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every index its own view type, so RecyclerView reuses a
        // holder only for that same index. onCreateViewHolder ignores the type and inflates the
        // same layout for all of them.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView touxiang;
        TextView name;
        TextView neirong;
        TextView riqi;
        ImageView dianzanicon;
        TextView dianzanshu;

        public ViewHolder(View view) {
            super(view);
            touxiang = view.findViewById(R.id.touxiang);
            name = view.findViewById(R.id.name);
            neirong = view.findViewById(R.id.neirong);
            riqi = view.findViewById(R.id.riqi);
            dianzanicon = view.findViewById(R.id.dianzanicon);
            dianzanshu = view.findViewById(R.id.dianzanshu);
        }
    }
}
