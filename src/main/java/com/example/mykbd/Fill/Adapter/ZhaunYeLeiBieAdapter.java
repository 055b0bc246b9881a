/*
 * Shows major names, one text per ZhuanYeLeiBieModel.DataBean.MajorBean, taken from getZyname.
 * setList must run before the list is counted or bound. Taps and long presses report the bound
 * position to the optional listeners.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.ZhuanYeLeiBieModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * 专业名称适配器
 */
public class ZhaunYeLeiBieAdapter extends RecyclerView.Adapter<ZhaunYeLeiBieAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Null until setList is called; setting it does not notify the adapter.
     */
    private List<ZhuanYeLeiBieModel.DataBean.MajorBean> mFruitList;
    private Context context;

    public ZhaunYeLeiBieAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * 数据源传进来
     */
    public void setList(List<ZhuanYeLeiBieModel.DataBean.MajorBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    /**
     * 用来创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zhaunyeleibieitem, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * 用来绑定数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
      ZhuanYeLeiBieModel.DataBean.MajorBean model=mFruitList.get(position);
        // Only the major name is shown; no other bean field is read here.
        viewHolder.zhuanyename.setText(model.getZyname());


        // Reports the position captured at bind time. If rows are inserted or removed without
        // rebinding, this can differ from the row's current place.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so the plain click does not also fire.
                return true;
            }
        });

    }

    /**
     * Item的个数
     */
    @Override
    public int getItemCount() {
        // Throws if setList has not run, since mFruitList starts null.
        return mFruitList.size();
    }


    /**
     * 自定义的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The single text view found in the zhaunyeleibieitem layout.
         */
        TextView zhuanyename;
        public ViewHolder(View view) {
            super(view);
            zhuanyename = (TextView) view.findViewById(R.id.zhuanyename);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public interface OnItemClickListener {
        public void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        public void onClick(int position);
    }
}
