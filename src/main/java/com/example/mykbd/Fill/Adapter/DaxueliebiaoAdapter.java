/*
 * Shows a list of universities. Each row carries an image, name, category, a second address line
 * and up to three tag labels. The rows come from the DataBean list passed to setList.
 * onBindViewHolder copies the bean's fields into views that ViewHolder looks up once, and fills
 * the tags from the bean's hierarchy entries. Taps and long presses are passed to the optional
 * listeners by position. getItemViewType returns the position itself, so each row position gets
 * its own view type.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Fill.M.DaXueLiebiaoModel;
import com.example.mykbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DaxueliebiaoAdapter extends RecyclerView.Adapter<DaxueliebiaoAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Kept by reference with no notify call in setList; it must be set before the first layout, as
     * getItemCount reads it directly.
     */
    private List<DaXueLiebiaoModel.DataBean> mFruitList;
    private LayoutInflater inflater;
    private Context context;

    public DaxueliebiaoAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setList(List<DaXueLiebiaoModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daxueliebiaoitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean for this row; a position outside the list throws, so the list and the notified
        // item count must agree.
        final DaXueLiebiaoModel.DataBean bean = mFruitList.get(position);
        // Image URL is loaded asynchronously by Glide into the circular image view.
        Glide.with(context).load(bean.getA_img()).into(holder.daxuetu);
        holder.name.setText(bean.getCName());
        // Category text goes to jianjie and the second address line to diquname; the bean's fields
        // are shown as returned.
        holder.jianjie.setText(bean.getCategory());
        holder.diquname.setText(bean.getCAddress2());
        // The three labels are cleared, then each hierarchy entry fills one label chosen by its
        // color code: 1 goes to er, 2 to jiubawu and 3 to shaungyiliu. Other codes are skipped.
        // If two entries share a code, the later one wins. Each name is padded with two spaces on
        // each side.
        holder.er.setText("");
        holder.jiubawu.setText("");
        holder.shaungyiliu.setText("");
        // getHierarchy is read on every pass, so it must return a non-null list; an empty list
        // leaves all three tags blank.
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
                // Does nothing until setOnItemClickListener is called; position is the value
                // captured at bind time.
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
                // The long press is reported as consumed, which keeps a tap from also firing after
                // it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no header or footer rows.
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
     * Caches the seven views of the daxueliebiaoitem layout, found once when the holder is built.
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
