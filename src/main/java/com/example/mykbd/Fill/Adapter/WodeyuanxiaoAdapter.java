/*
 * Lists the user's universities from WodeyuanxiaoModel.DataBean entries, reading every shown value
 * through the nested university object. Each row shows a Glide-loaded round image, name, category,
 * address and up to three tag labels built from the university's hierarchy list. onBindViewHolder
 * clears the three tag views and refills them by each hierarchy entry's colour code.
 * getItemViewType gives each position its own view type. Callers supply the data through setList
 * and may set tap and long-press listeners, which receive the row position.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Fill.M.WodeyuanxiaoModel;
import com.example.mykbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WodeyuanxiaoAdapter extends RecyclerView.Adapter<WodeyuanxiaoAdapter.ViewHolder> {
    //    声明数据列表
    private List<WodeyuanxiaoModel.DataBean> mFruitList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;//声明监听接口

    public WodeyuanxiaoAdapter(Context context) {
//        填充器
        inflater = LayoutInflater.from(context);//将layout转成view对象
        this.context = context;
    }

    public void setList(List<WodeyuanxiaoModel.DataBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted, so every view type inflates the same row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wodeyuanxiaoitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        WodeyuanxiaoModel.DataBean fruit = mFruitList.get(position);

        // getUniversity() must return an object for each item, because every field here and the
        // hierarchy loop below read through it.
        Glide.with(context).load(fruit.getUniversity().getA_img()).into(holder.daxuetu);
        holder.name.setText(fruit.getUniversity().getCName());
        holder.jianjie.setText(fruit.getUniversity().getCategory());
        holder.diquname.setText(fruit.getUniversity().getCAddress2());
        // The tag views are cleared, then only the tags present in the hierarchy are written.
        // Colours other than 1 to 3 are ignored, and a later entry with the same colour
        // overwrites an earlier one.
        holder.er.setText("");
        holder.jiubawu.setText("");
        holder.shaungyiliu.setText("");
        // getHierarchy() is fetched again on each pass and in each test. An empty hierarchy leaves
        // all three tags blank from the clearing above.
        for (int i = 0; i < fruit.getUniversity().getHierarchy().size(); i++) {
            if (fruit.getUniversity().getHierarchy().get(i).getColor() == 1) {
                // Two spaces on each side pad the tag name inside its view; a name "A" becomes "
                // A  ".
                holder.er.setText("  "+fruit.getUniversity().getHierarchy().get(i).getName()+"  ");
            } else if (fruit.getUniversity().getHierarchy().get(i).getColor() == 2) {
                holder.jiubawu.setText("  "+fruit.getUniversity().getHierarchy().get(i).getName()+"  ");
            } else if (fruit.getUniversity().getHierarchy().get(i).getColor() == 3) {
                holder.shaungyiliu.setText("  "+fruit.getUniversity().getHierarchy().get(i).getName()+"  ");
            }
        }
        //单击侦听器--单击
        holder.itemView.setOnClickListener(new View.OnClickListener() {//添加一个点击侦听事件。


            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(position);//接口点击方法
            }
        });

        //单击侦听器--长按
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null)
                    longClickListener.onClick(position);

                return true;//如果为真，则将事件从视图中使用;如果为假，则允许传递事件后续处理
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();   //返回数据条目
    }

    // 每个位置单独的视图类型，避免复用时残留标签文字
    @Override
    public int getItemViewType(int position) {
        // Each position is its own type and the layout does not depend on type, so a holder is
        // reused only for the position it was made for. The RecyclerView creates one holder per
        // distinct position it displays, so a 50-row list can create up to 50 holders.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView daxuetu;
        TextView name;
        TextView jianjie;
        TextView diquname;
        TextView er;
        TextView jiubawu;
        TextView shaungyiliu;


        public ViewHolder(View view) {
            super(view);
            daxuetu = (CircleImageView) view.findViewById(R.id.daxuetu);
            name = (TextView) view.findViewById(R.id.name);
            jianjie = (TextView) view.findViewById(R.id.jianjie);
            diquname = (TextView) view.findViewById(R.id.diquname);

            er = (TextView) view.findViewById(R.id.er);
            jiubawu = (TextView) view.findViewById(R.id.jiubawu);
            shaungyiliu = (TextView) view.findViewById(R.id.shaungyiliu);


        }
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 4:自定义方法
     */
    public void setOnItemLongClickListener(WodeyuanxiaoAdapter.OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    private OnItemLongClickListener longClickListener;

    /**
     * The listener is read at tap time, so it may be set after rows are bound.
     */
    public void setOnItemClickListener(WodeyuanxiaoAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 2:自定义接口，监听一些事件的变化
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }


}
