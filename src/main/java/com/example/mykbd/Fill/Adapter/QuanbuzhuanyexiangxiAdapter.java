/*
 * Shows second-level major entries in a RecyclerView, one row per TwoMajorBean with a name and a
 * count. The caller passes the list through setList and can register optional tap and long-press
 * callbacks. onBindViewHolder fills the two text views and wires both gestures to report the row's
 * position. getItemCount reads the list without a null check, so setList has to run before the
 * RecyclerView asks for items.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.M.QuanbuzhuanyeModel;
import com.example.mykbd.R;

import java.util.List;

//二级
public class QuanbuzhuanyexiangxiAdapter  extends RecyclerView.Adapter<QuanbuzhuanyexiangxiAdapter.ViewHolder> {
    //    声明数据列表
    private List<QuanbuzhuanyeModel.DataBean.TwoMajorBean> mFruitList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;//声明监听接口

    public QuanbuzhuanyexiangxiAdapter(Context context) {
//        填充器
        inflater = LayoutInflater.from(context);//将layout转成view对象
        this.context = context;
    }

    public void setList(List<QuanbuzhuanyeModel.DataBean.TwoMajorBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quanbuxhuanyexiangxiitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both gesture listeners below capture this position, so a callback reports the index the
        // row had when it was last bound.
        QuanbuzhuanyeModel.DataBean.TwoMajorBean fruit = mFruitList.get(position);
        holder.neirong.setText(fruit.getZyname());
        holder.geshu.setText(fruit.getMajor_num());


        //单击侦听器--单击
        holder.itemView.setOnClickListener(new View.OnClickListener() {//添加一个点击侦听事件。


            @Override
            public void onClick(View v) {
                // With no listener set a tap does nothing. The field is read at tap time, so
                // setOnItemClickListener may be called before or after binding.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView neirong;
        private TextView geshu;
        public ViewHolder(View view) {
            super(view);
            neirong = (TextView) view.findViewById(R.id.neirong);
            geshu = (TextView) view.findViewById(R.id.geshu);


        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 4:自定义方法
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    private OnItemLongClickListener longClickListener;

    /**
     * 2:自定义接口，监听一些事件的变化
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }


    /**
     * Multiplies by screen density and rounds to the nearest pixel. At density 2.0, 10dp gives
     * 10*2+0.5 = 20.5, which the int cast truncates to 20.
     */
    public int dip2px(Context c, float dpValue) {
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
