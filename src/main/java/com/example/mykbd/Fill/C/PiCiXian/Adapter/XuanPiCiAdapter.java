/*
 * Binds a list of XuanPiCiModel entries into cells inflated from xuanpicitem. Each cell shows the
 * entry's name, and its background is chosen from the entry's zhuangtai and xuanzhong values.
 * setList stores the owner's list reference, so later edits to that list appear once
 * notifyDataSetChanged is called. Taps and long taps are forwarded by position to the two listener
 * interfaces, which the owner registers through their setters.
 */
package com.example.mykbd.Fill.C.PiCiXian.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.PiCiXian.Model.XuanPiCiModel;
import com.example.mykbd.R;

import java.util.List;

public class XuanPiCiAdapter extends RecyclerView.Adapter<XuanPiCiAdapter.ViewHolder>{
    private List<XuanPiCiModel> mFruitList;
    private LayoutInflater inflater;
    private XuanPiCiAdapter.OnItemClickListener listener;
    private XuanPiCiAdapter.OnItemLongClickListener longClickListener;
    private Context context;
    public XuanPiCiAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }
    /**
     * Must be called before the RecyclerView asks for the item count, because getItemCount reads
     * this list directly.
     */
    public void setList(List<XuanPiCiModel> mFruitList) {
        this.mFruitList = mFruitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xuanpicitem,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(XuanPiCiAdapter.ViewHolder holder, final int position) {
        XuanPiCiModel model= mFruitList.get(position);
        holder.name.setText(model.getName());
        // zhuangtai -1 marks a batch that cannot be chosen and always gets the grey background.
        // For zhuangtai 1, xuanzhong 0 gets the chosen look and 1 the unchosen one. Any other
        // combination sets no background, so the cell keeps whatever background it already had.
        if(model.getZhuangtai()==-1){
            holder.item.setBackgroundResource(R.drawable.picijinzhidianjihuise);
        }else if(model.getZhuangtai()==1){
            Log.i("msg","model.getXuanzhong()"+model.getXuanzhong());
            if(model.getXuanzhong()==0){
                holder.item.setBackgroundResource(R.drawable.xuankelanyuanjiao);
            }else if(model.getXuanzhong()==1){
                holder.item.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
            }
        }
        // The position is captured when the cell is bound, so the listener receives the position
        // as of the last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用接口的方法onClick
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //调用接口的方法onClick
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so the click listener is not also
                // triggered for it.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RelativeLayout item;
        public ViewHolder(View view) {
            super(view);
            name=view.findViewById(R.id.name);
            item=view.findViewById(R.id.item);
        }
    }
    /**
     * 长按事件
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }
    public void setOnItemLongClickListener(XuanPiCiAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 声明接口
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public void setOnItemClickListener(XuanPiCiAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
