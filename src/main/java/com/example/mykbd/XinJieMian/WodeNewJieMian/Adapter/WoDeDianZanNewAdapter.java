/*
 * Shows a mixed list where each item's numeric type string picks one of three row layouts, for
 * types 1, 2 and 5. getItemViewType parses the type for a position and RecyclerView passes it to
 * onCreateViewHolder, which inflates the matching layout and holder class. onBindViewHolder parses
 * the same type again and casts the holder to that class before filling it. Both methods write the
 * shared model field, so it only holds whichever item was read last. Click and long-click
 * listeners are optional and receive the bound position.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WodeDianZanNewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WoDeDianZanNewAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    Context context;
    /**
     * Must be set through setList before the adapter is used, since getItemCount, getItemViewType
     * and onBindViewHolder all index into it.
     */
    List<WodeDianZanNewModel.DataBeanX.DataBean> mFruitList;
    /**
     * Scratch slot written by getItemViewType and onBindViewHolder; it carries no meaning between
     * calls.
     */
    WodeDianZanNewModel.DataBeanX.DataBean model;

    public void setList(List<WodeDianZanNewModel.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }  //调用方法传入数据集合

    public WoDeDianZanNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The case values must match what getItemViewType returns, and each case must build the
        // holder class that onBindViewHolder casts to for that type.
        switch (viewType) {
            case 5:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.mydianzanshipinitem, parent, false);
                MyViewHolder1 holder5 = new MyViewHolder1(view5);
                return holder5;
            case 2:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mydianzanpinglunitem, parent,false);
                MyViewHolder2 holder2 = new MyViewHolder2(view);
                return holder2;
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.mydianzanwenzhangitem, parent, false);
                MyViewHolder3 holder = new MyViewHolder3(view1);
                return holder;

        }
        // Any other type gets a bare holder around an empty View. onBindViewHolder has no case for
        // it, so only the click listeners are attached.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        Log.i("msg", "model");
        // Listeners are set before the type switch, so even rows of an unlisted type respond to
        // clicks with their position.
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
                return true;
            }
        });

        // bind the item at this position, not the one last asked for its view type
        model = mFruitList.get(position);
        // Parsing throws NumberFormatException if the type is not a decimal integer string. The
        // value equals the one getItemViewType gave for the same item, which keeps each cast below
        // in line with the holder created for it.
        switch (Integer.parseInt(model.getType())) {
            case 1:
                MyViewHolder3 holder3 = (MyViewHolder3) holder;
                Glide.with(context).load(model.getCover()).into(holder3.fengmiantu);
                holder3.jianjie.setText(model.getTitle());

                break;
            case 2:
                MyViewHolder2 holder2 = (MyViewHolder2) holder;
                Glide.with(context).load(model.getHead_img()).into(holder2.touxiang);
                // The title wraps the nickname in brackets between fixed text, so a nickname "abc"
                // yields the prefix, then "[abc]", then the suffix.
                holder2.title.setText("我点赞了["+model.getNickname()+"]评论");
                holder2.name.setText(model.getNickname());
                holder2.riqi.setText(model.getCreate_time());
                holder2.neirong.setText(model.getContent());
                holder2.shipinjianjie.setText(model.getTitle());
                Glide.with(context).load(model.getCover()).into(holder2.fengmiantu);
                // A class type of "1" hides the play icon, and any other non-null value shows it.
                if(model.getClass_type()!=null){
                    if (model.getClass_type().equals("1")){
                        holder2.bofangtu.setVisibility(View.GONE);
                    }else {
                        holder2.bofangtu.setVisibility(View.VISIBLE);
                    }
                }

                break;

            case 5:
                MyViewHolder1 holder5 = (MyViewHolder1) holder;
                holder5.shipinjianjie.setText(model.getTitle());
                // Follows the same bracket pattern as the type 2 title, but uses the expert name
                // and a different fixed suffix.
                holder5.title.setText("我点赞了[" + model.getExpert_name() + "]的视频");
                Glide.with(context).load(model.getCover()).into(holder5.fengmian);
                break;

        }
    }

    public int getItemCount() {
        return mFruitList.size();
    }

    public int getItemViewType(int position) {
        Log.i("msg", "ItemViewType");
        model = mFruitList.get(position);
        // RecyclerView calls this before onCreateViewHolder, so the parsed number becomes the
        // viewType switched on there.
        return Integer.parseInt(model.getType());

    }

    /**
     * Holder for type 1 rows, created for that type and cast to only in that case.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        private ImageView fengmiantu;
        private TextView jianjie;


        public MyViewHolder3(View itemView) {
            super(itemView);
            fengmiantu = itemView.findViewById(R.id.fengmiantu);
            jianjie = itemView.findViewById(R.id.jianjie);
        }

    }

    /**
     * Holder for type 2 rows. It looks up all eight child views once, so each bind only sets text,
     * images and the play icon.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        private CircleImageView touxiang;
        private TextView title;
        private TextView name;
        private TextView riqi;
        private TextView neirong;
        private ImageView fengmiantu;
        private TextView shipinjianjie;
        private ImageView bofangtu;

        public MyViewHolder2(View itemView) {
            super(itemView);
            bofangtu = itemView.findViewById(R.id.bofangtu);
            touxiang = itemView.findViewById(R.id.touxiang);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            riqi = itemView.findViewById(R.id.riqi);
            neirong = itemView.findViewById(R.id.neirong);
            shipinjianjie = itemView.findViewById(R.id.shipinjianjie);
            fengmiantu  = itemView.findViewById(R.id.fengmiantu);
        }

    }

    /**
     * Holder for type 5 rows.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView fengmian;
        private TextView shipinjianjie;

        public MyViewHolder1(View itemView) {
            super(itemView);
            shipinjianjie = itemView.findViewById(R.id.shipinjianjie);
            title = itemView.findViewById(R.id.title);
            fengmian = itemView.findViewById(R.id.fengmian);
        }

    }


    public interface OnItemClickListener {
        /**
         * item被点击后的回调接口方法，完成业务逻辑
         */
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        /**
         * item被点击后的回调接口方法，完成业务逻辑
         */
        void onClick(int position);
    }


    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


}
