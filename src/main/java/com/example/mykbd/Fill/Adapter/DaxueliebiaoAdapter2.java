/*
 * Shows a university list like the one built from DaXueLiebiaoModel, but its rows come from the
 * nested DataBeanX.DataBean type and use the daxueliebiaoitem2 layout. After setList supplies the
 * beans, onBindViewHolder fills the image, name, category and second address line. It also sets
 * the three tag labels from the bean's hierarchy entries. Taps and long presses are passed by
 * position to the optional listeners. Because getItemViewType returns the position, each row
 * position uses its own view type.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Fill.M.DaXueLiebiaoModel2;
import com.example.mykbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DaxueliebiaoAdapter2 extends RecyclerView.Adapter<DaxueliebiaoAdapter2.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * The list is held as passed in; the caller owns it and has to notify the adapter after
     * changing or replacing it.
     */
    private List<DaXueLiebiaoModel2.DataBeanX.DataBean> mFruitList;
    private LayoutInflater inflater;
    private Context context;

    public DaxueliebiaoAdapter2(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setList(List<DaXueLiebiaoModel2.DataBeanX.DataBean> mFruitList) {
        this.mFruitList = mFruitList;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daxueliebiaoitem2, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Picks the bean at this position; binding past the end of the list throws.
        final DaXueLiebiaoModel2.DataBeanX.DataBean bean = mFruitList.get(position);
        Glide.with(context).load(bean.getA_img()).into(holder.daxuetu);
        // Name comes from getCname here, the accessor this bean type offers.
        holder.name.setText(bean.getCname());
        holder.jianjie.setText(bean.getCategory());
        // Shows the second address field in the region label; nothing is formatted.
        holder.diquname.setText(bean.getCAddress2());
        // The three labels are cleared; color code 1 fills er, 2 fills jiubawu and 3 fills
        // shaungyiliu. Any other code fills none. A later entry with a repeated code overwrites
        // the earlier one. Names get two spaces of padding on each side.
        holder.er.setText("");
        holder.jiubawu.setText("");
        holder.shaungyiliu.setText("");
        // The hierarchy list is fetched again on each step and must be non-null; with no entries
        // the labels stay cleared.
        for (int i=0;i<bean.getHierarchy().size();i++){
            if (bean.getHierarchy().get(i).getColor() == 1) {
                holder.er.setText("  " + bean.getHierarchy().get(i).getName()+"  ");
            }else  if (bean.getHierarchy().get(i).getColor() == 2) {
                holder.jiubawu.setText("  " +bean.getHierarchy().get(i).getName()+"  ");
            }else  if (bean.getHierarchy().get(i).getColor() == 3) {
                holder.shaungyiliu.setText("  " +bean.getHierarchy().get(i).getName()+"  ");
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while no click listener is set; otherwise the bound position is
                // reported.
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        /**
         * 设置长按事件
         */
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Consuming the long press stops a normal click from following it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count matches the bean count; with no beans the list is empty.
        return mFruitList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the views of one daxueliebiaoitem2 row, looked up once by id.
     */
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
            daxuetu = view.findViewById(R.id.daxuetu);
            name = view.findViewById(R.id.name);
            jianjie = view.findViewById(R.id.jianjie);
            diquname = view.findViewById(R.id.diquname);
            er = view.findViewById(R.id.er);
            jiubawu = view.findViewById(R.id.jiubawu);
            shaungyiliu = view.findViewById(R.id.shaungyiliu);
        }
    }
}
