/*
 * Shows history entries in a RecyclerView with three row layouts, chosen by each entry's type
 * string parsed as an int. Type 1 binds cover, title, info, source and read count, type 2 binds
 * video cover, video name and create time, and type 3 binds title and address. getItemViewType and
 * onBindViewHolder parse the same field, so the holder built in onCreateViewHolder matches the
 * cast made when binding. Taps and long presses report the row position to listeners set through
 * the two setters. The list must be given with setList before the RecyclerView asks for items.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.LiulanlishiNewModel;

import java.util.List;

public class LiuLanLiShiNewAdapter extends RecyclerView.Adapter{
    /**
     * This is the backing list, null until setList runs; getItemCount, getItemViewType and binding
     * all read it directly. setList only swaps the reference, so the caller must trigger a refresh
     * itself.
     */
    List<LiulanlishiNewModel.DataBeanX.DataBean> mFruitList ;
    public void setList(List<LiulanlishiNewModel.DataBeanX.DataBean> mFruitList) {
        this.mFruitList = mFruitList;
    }
    LayoutInflater inflater;
    Context context;
    /**
     * Scratch field shared by getItemViewType and onBindViewHolder. Each call overwrites it with
     * the item at its own position, so its value only matters within one call.
     */
    LiulanlishiNewModel.DataBeanX.DataBean model;

    public LiuLanLiShiNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public int getItemViewType(int position) {
        model = mFruitList.get(position);
        // The type string must parse as a decimal int, or parseInt throws NumberFormatException;
        // for example, "2" yields view type 2.
        int type = Integer.parseInt(model.getType());
        return type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType)
        {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myliulanwenzhangitem, parent, false);
                return new MyViewHolder1(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myliulanshipinitem, parent, false);
                return new MyViewHolder2(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myliulanchanpinitem, parent, false);
                return new MyViewHolder3(view);
        }

        // Any view type other than 1, 2 or 3 reaches this line and gets no holder, so every
        // entry's type must be one of those three.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        //给holder.itemView绑定点击和长按事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
                // Returning true consumes the long press, so no click is delivered for it as well.
                return true;
            }
        });
        model = mFruitList.get(position);
        int type = Integer.parseInt(model.getType());
        // This is the same parse as in getItemViewType, so the cast in each case matches the
        // holder created for that view type; for example, type 3 was built as MyViewHolder3.
        switch (type)
        {
            case 1:
                MyViewHolder1 holder1 = (MyViewHolder1) holder;
                Glide.with(context).load(model.getCover()).into(holder1.tupian);
                holder1.title.setText(model.getTitle());
                holder1.neirong.setText(model.getInfo());
                holder1.laiyuan.setText(model.getSource());
                // The read count is joined to a fixed suffix, so a count of 12 shows as "12阅读".
                holder1.yudushu.setText(model.getRead_num()+"阅读");
                break;
            case 2:
                MyViewHolder2 holder2 = (MyViewHolder2) holder;
                Glide.with(context).load(model.getVideo_cover()).into(holder2.tupian);
                holder2.title.setText(model.getVideo_name());
                holder2.riqi.setText(model.getCreate_time());
                break;
            case 3:
                // Type 3 rows load no image; only title and address text are set.
                MyViewHolder3 holder3 = (MyViewHolder3) holder;
                holder3.title.setText(model.getTitle());
                holder3.city.setText(model.getAddress());
                break;

        }



    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    //定义接口public类的定义
    public interface OnItemClickListener {
        /**
         * i is the adapter position the row had at its last bind.
         */
        void onClick(int i);
    }

    //定义接口对象
    private OnItemClickListener listener;

    //setter 方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //长点击事件
    public interface OnItemLongClickListener {
        /**
         * Called on a long press with the same bind-time position.
         */
        void onClick(int i);
    }

    //定义接口对象
    private OnItemLongClickListener longClickListener;

    //setter 方法
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

/**
 * Holder for type 1 rows. It looks up its five views once, so binding needs no findViewById calls.
 */
class MyViewHolder1 extends RecyclerView.ViewHolder{
    private ImageView tupian;
    private TextView title;
    private TextView neirong;
    private TextView laiyuan;
    private TextView yudushu;


    public MyViewHolder1(View view) {
        super(view);
        tupian = (ImageView) view.findViewById(R.id.tupian);
        title = (TextView) view.findViewById(R.id.title);
        neirong = (TextView) view.findViewById(R.id.neirong);
        laiyuan = (TextView) view.findViewById(R.id.laiyuan);
        yudushu = (TextView) view.findViewById(R.id.yudushu);
    }
}

    /**
     * Holder for type 2 rows, with a cover image, a title and a time text.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        private ImageView tupian;
        private TextView title;
        private TextView riqi;

        public MyViewHolder2(View view) {
            super(view);
            tupian = (ImageView) view.findViewById(R.id.tupian);
            title = (TextView) view.findViewById(R.id.title);
            riqi = (TextView) view.findViewById(R.id.riqi);
        }
    }

    /**
     * Holder for type 3 rows. It has no image view, which matches the bind code that sets only
     * text.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView city;
        public MyViewHolder3(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            city = (TextView) view.findViewById(R.id.city);
        }
    }
}
