/*
 * Binds WodeyuanxiaoModel entries to rows showing the image, name, category and address of the
 * object from getUniversity(). Up to three label views are filled from that object's hierarchy
 * list, chosen by each entry's colour value. Every position is its own view type, so a holder is
 * only rebound at the position it was created for. Taps and long presses forward the position to
 * listeners set through the two setters. setList must provide the list before the RecyclerView
 * queries it.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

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

public class ShouCangDaXueAdapter extends RecyclerView.Adapter<ShouCangDaXueAdapter.ViewHolder>{
    /**
     * Set by setList without notifying the RecyclerView, and read directly by getItemCount and
     * binding.
     */
    private List<WodeyuanxiaoModel.DataBean> mFruitList ;
    public void setList(List<WodeyuanxiaoModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;
    }
    private LayoutInflater inflater;
    private Context context;
    public ShouCangDaXueAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoucangdaxueitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WodeyuanxiaoModel.DataBean data = mFruitList.get(position);
        // getUniversity() is read for every field, so each entry must carry a non-null object
        // there.
        Glide.with(context).load(data.getUniversity().getA_img()).into(holder.daxueicon);
        holder.daxuename.setText(data.getUniversity().getCName());
        holder.daxueshuxing.setText(data.getUniversity().getCategory());
        holder.daxuedidian.setText(data.getUniversity().getCAddress2());
        // Each hierarchy entry's colour picks the label it fills: 1 sets eryaoyao, 2 sets jiubawu
        // and 3 sets shaungyiliu, while other values are skipped. With entries (1, "A") and (3,
        // "B"), eryaoyao shows "  A  ", shaungyiliu shows "  B  " and jiubawu keeps its layout
        // text. If two entries share a colour, the later one wins.
        for(int i = 0;i<data.getUniversity().getHierarchy().size();i++)
        {
            if(data.getUniversity().getHierarchy().get(i).getColor() == 1)
            {
                // Each name is padded with two spaces on both sides.
                holder.eryaoyao.setText("  "+data.getUniversity().getHierarchy().get(i).getName()+"  ");
            }
            else if(data.getUniversity().getHierarchy().get(i).getColor() == 2)
            {
                holder.jiubawu.setText("  "+data.getUniversity().getHierarchy().get(i).getName()+"  ");
            }
            else if(data.getUniversity().getHierarchy().get(i).getColor() == 3)
            {
                holder.shaungyiliu.setText("  "+data.getUniversity().getHierarchy().get(i).getName()+"  ");
            }
        }
        // The callbacks capture the position from this bind.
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
                // Returning true consumes the long press, so no click is fired for it as well.
                return true;
            }
        });

    }
    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
    //定义接口public类的定义
    public interface OnItemClickListener {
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
        void onClick(int i);
    }
    //定义接口对象
    private OnItemLongClickListener longClickListener;
    //setter 方法
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position means no holder is ever shared between different rows.
        return position;
    }
/**
 * Holds a row's icon, its three hierarchy labels and its name, category and address text views.
 */
static class ViewHolder extends RecyclerView.ViewHolder {
    CircleImageView daxueicon;
    TextView eryaoyao;
    TextView jiubawu;
    TextView shaungyiliu;
    TextView daxuename;
    TextView daxueshuxing;
    TextView daxuedidian;
    public ViewHolder(View view) {
        super(view);
        daxueicon = (CircleImageView) view.findViewById(R.id.daxueicon);
        eryaoyao = (TextView) view.findViewById(R.id.eryaoyao);
        jiubawu = (TextView) view.findViewById(R.id.jiubawu);
        shaungyiliu = (TextView) view.findViewById(R.id.shaungyiliu);
        daxuename = (TextView) view.findViewById(R.id.daxuename);
        daxueshuxing = (TextView) view.findViewById(R.id.daxueshuxing);
        daxuedidian = (TextView) view.findViewById(R.id.daxuedidian);
    }
}

}
