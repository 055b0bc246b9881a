/*
 * Shows a list that mixes two item types, 1 and 2, read from each item's type string, each with
 * its own layout and holder class. getItemViewType parses the type, and RecyclerView hands it to
 * onCreateViewHolder to pick the layout. onBindViewHolder parses it again to cast the holder, then
 * fills the avatar, nickname, time, comment text, cover and title. The two bind branches set the
 * same fields and differ only in the holder class they cast to. The model field is shared scratch
 * space written by both methods, and listeners are optional and receive the bound position.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WodePingLunModelNew;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WodePingLunNewAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<WodePingLunModelNew.DataBeanX.DataBean> mFruitList;
    /**
     * Holds only the item most recently read by getItemViewType or onBindViewHolder; it is not
     * tied to any row.
     */
    private WodePingLunModelNew.DataBeanX.DataBean model;

    /**
     * Does not notify the RecyclerView. It must be called before the list is first measured, since
     * several methods read the list directly.
     */
    public void setList(List<WodePingLunModelNew.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }  //调用方法传入数据集合

    public WodePingLunNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;


    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Type 1 maps to MyViewHolder2 and type 2 to MyViewHolder1, the reverse of their
        // numbering; the casts in onBindViewHolder follow the same pairing.
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypinglunwenzhangitem, parent,false);
                MyViewHolder2 holder2 = new MyViewHolder2(view);
                return holder2;
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.mypinglunshipinitem, parent,false);
                MyViewHolder1 holder1 = new MyViewHolder1(view2);
                return holder1;

        }
        return null;


    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Listeners are replaced on each bind and carry the position of this bind.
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
        // The type string must parse as an int. For example, type "2" reaches case 2 and casts to
        // MyViewHolder1, which onCreateViewHolder built for viewType 2 from the same item.
        switch (Integer.parseInt(model.getType())) {
            case 2:
                MyViewHolder1 holder1=(MyViewHolder1)holder;
                // Glide loads the avatar asynchronously into the round image view, using the
                // context given to the constructor.
                Glide.with(context).load(model.getHead_img()).into(holder1.touxiang);
                holder1.name.setText(model.getNickname());
                holder1.time.setText(model.getCreate_time());
                holder1.neirong.setText(model.getComment_content());
                Glide.with(context).load(model.getCover()).into(holder1.fengmian);
                holder1.shipinjianjie.setText(model.getTitle());
                break;
            case 1:
                MyViewHolder2 holder2=(MyViewHolder2)holder;
                Glide.with(context).load(model.getHead_img()).into(holder2.touxiang);
                holder2.name.setText(model.getNickname());
                holder2.time.setText(model.getCreate_time());
                holder2.neirong.setText(model.getComment_content());
                Glide.with(context).load(model.getCover()).into(holder2.fengmian);
                holder2.shipinjianjie.setText(model.getTitle());
                break;



        }

    }

    /**
     * Reads the list directly, so the list must be non-null by the time the RecyclerView asks for
     * the count.
     */
    public int getItemCount() {
        return mFruitList.size();
    }

    public int getItemViewType(int position) {
        model = mFruitList.get(position);
        // NumberFormatException propagates if the type is not an integer string.
        return Integer.parseInt(model.getType());

    }

    /**
     * Holder for type 1 rows. Its fields match MyViewHolder1 one for one and are looked up by the
     * same ids in the other layout.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        private CircleImageView touxiang;
        private TextView name;
        private TextView time;
        private TextView neirong;
        private ImageView fengmian;
        private TextView shipinjianjie;


        public MyViewHolder2(View itemView) {
            super(itemView);
            touxiang = itemView.findViewById(R.id.touxiang);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            neirong = itemView.findViewById(R.id.neirong);
            fengmian = itemView.findViewById(R.id.fengmian);
            shipinjianjie = itemView.findViewById(R.id.shipinjianjie);
        }

    }

    /**
     * Holder for type 2 rows, with the same six views found by id in its own layout.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {

        private CircleImageView touxiang;
        private TextView name;
        private TextView time;
        private TextView neirong;
        private ImageView fengmian;
        private TextView shipinjianjie;

        public MyViewHolder1(View itemView) {
            super(itemView);
            touxiang = itemView.findViewById(R.id.touxiang);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            neirong = itemView.findViewById(R.id.neirong);
            fengmian = itemView.findViewById(R.id.fengmian);
            shipinjianjie = itemView.findViewById(R.id.shipinjianjie);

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
