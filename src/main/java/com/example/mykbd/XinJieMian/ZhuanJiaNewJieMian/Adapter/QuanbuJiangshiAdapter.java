/*
 * Lists experts from ZhuanJiaLIeBiaoNewModel.DataBean, one quanbujiangshiitem row each. A row
 * shows avatar, name and profile text, plus a location line when a distance is known. setList
 * supplies the data and must come before the adapter is attached, and optional tap and long-press
 * callbacks receive the row position. getItemViewType gives each position its own type, which
 * keeps holders from moving between indexes.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaLIeBiaoNewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuanbuJiangshiAdapter extends RecyclerView.Adapter<QuanbuJiangshiAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZhuanJiaLIeBiaoNewModel.DataBean> mFruitList;
    public void setList(List<ZhuanJiaLIeBiaoNewModel.DataBean> mFruitList){
        this.mFruitList=mFruitList;

    }
    public QuanbuJiangshiAdapter(Context context){
        inflater=LayoutInflater.from(context);
        this.context=context;

    }
    private OnItemClickListener listener;//第一步 定义接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener( OnItemClickListener listener) {
        this.listener=listener;
    }

    //长按
    private OnItemLongClickListener longClickListener;
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener( OnItemLongClickListener longClickListener) {
        this.longClickListener=longClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each index gets a distinct view type, so a holder created for one row is reused only for
        // that same row. onCreateViewHolder still inflates one layout whatever the type.
        return position;
    }
    @Override
    public QuanbuJiangshiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quanbujiangshiitem, parent, false);
        QuanbuJiangshiAdapter.ViewHolder holder = new QuanbuJiangshiAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        final ZhuanJiaLIeBiaoNewModel.DataBean model = mFruitList.get(position);
        // The avatar is loaded by Glide with the constructor's context; a new load into the view
        // replaces any earlier request.
        Glide.with(context).load(model.getHead_img()).into(holder.touxiang);
        holder.name.setText(model.getExpert_name());
        holder.jianjie.setText(model.getExpert_info());
        // A null distance hides the whole location layout with GONE, so it takes no space.
        // Otherwise the layout is made visible again, which matters when a holder is rebound after
        // being hidden. For example, a distance of "3.5" gives the text 距您3.5km.
        if (model.getDistance()==null){
            holder.didianxianshibuju.setVisibility(View.GONE);
        }else {
            holder.didianxianshibuju.setVisibility(View.VISIBLE);
            holder.juli.setText("距您"+model.getDistance()+"km");
        }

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
    // 创建ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are private, but the enclosing adapter can still read them because
         * ViewHolder is nested inside it.
         */
        private CircleImageView touxiang;
        private TextView name;
        private TextView jianjie;
        private RelativeLayout didianxianshibuju;
        private TextView juli;

        public ViewHolder(View view) {
            super(view);

            touxiang=view.findViewById(R.id.touxiang);
            name=view.findViewById(R.id.name);
            jianjie=view.findViewById(R.id.jianjie);
            didianxianshibuju=view.findViewById(R.id.didianxianshibuju);
            juli=view.findViewById(R.id.juli);
        }
    }

}
