/*
 * Displays a list of ZListBean records in a RecyclerView, one row per entry, showing name plus
 * attribute and five score and count columns. setList provides the data, and optional click and
 * long-click callbacks are told which row position was pressed. onCreateViewHolder inflates the
 * row, ViewHolder caches its views, and onBindViewHolder fills them, striping backgrounds and
 * using "-" for empty fields. getItemCount logs the list size each time it runs.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.WenlizhuanyefenshuxianModel;

import java.util.List;

public class WenlizhuanyefenshuxianAdapter extends RecyclerView.Adapter<WenlizhuanyefenshuxianAdapter.ViewHolder>{

    private LayoutInflater inflater;
    /**
     * Read by getItemCount and onBindViewHolder without a null check, so setList has to be called
     * first. Swapping the list does not itself refresh the RecyclerView.
     */
    private List<WenlizhuanyefenshuxianModel.ZListBean> mFruitList;
    private Context context;

    public WenlizhuanyefenshuxianAdapter(Context context){
        inflater=LayoutInflater.from(context);
        this.context=context;
    }

    public void setList(List<WenlizhuanyefenshuxianModel.ZListBean> mFruitList){
        this.mFruitList=mFruitList;
    }

    /**
     * item的布局，对应viewholder，监听操作
     */

    static class ViewHolder extends RecyclerView.ViewHolder {
        //声明组件
        private LinearLayout item;
        /**
         * Cached per row so rebinding only calls setText. Each id has to exist in the row layout.
         */
        private TextView fangxinag,luqushu,zuigaofen,pingjunfen
                ,zuidifen,zuidiwei;
        public ViewHolder(View view) {
            super(view);
            //绑定视图
            item = (LinearLayout) view.findViewById(R.id.item);
            fangxinag = (TextView)view.findViewById(R.id.fangxinag);
            luqushu = (TextView)view.findViewById(R.id.luqushu);
            zuigaofen = (TextView)view.findViewById(R.id.zuigaofen);
            pingjunfen = (TextView)view.findViewById(R.id.pingjunfen);
            zuidifen = (TextView)view.findViewById(R.id.zuidifen);
            zuidiwei = (TextView)view.findViewById(R.id.zuidiwei);
        }
    }

    /**
     * 自定义接口，用于回调点击事件
     */

    public interface OnItemClickListener{
        void onClick(int position);
    }

    private OnItemClickListener listener;

    /**
     * 自定义方法，设置点击事件监听
     */

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * The parent is passed for LayoutParams, but attachToRoot is false since RecyclerView adds the
     * view. Every viewType gets the same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                       int viewType) {
        //实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wenlizhuanyefenshuxianitem,
                parent, false);
        //实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,
                                 int position) {
        // Set on every bind so recycled rows drop their old stripe. Even positions are white and
        // odd positions are light grey.
        if (position%2==0)
        {
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        else
        {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }

        WenlizhuanyefenshuxianModel.ZListBean list=mFruitList.get(position);

        String fanxiang="-",luqushu="-",zuigaofen="-",pingjunfen="-"
                ,zuidifen="-",zuidiwei="-";
        // Empty values map to "-". The getters must return non-null strings, because equals is
        // called on each result.
        fanxiang=list.getZy_Year().equals("")?"-":list.getZy_Year();
        luqushu=list.getZy_lqs().equals("")?"-":list.getZy_lqs();
        zuigaofen=list.getZy_zgf().equals("")?"-":list.getZy_zgf();
        pingjunfen=list.getZy_pjf().equals("")?"-":list.getZy_pjf();
        zuidifen=list.getZy_zdf().equals("")?"-":list.getZy_zdf();
        zuidiwei=list.getZy_zdwc().equals("")?"-":list.getZy_zdwc();

        // The name and attribute are shown exactly as returned, with no "-" substitution.
        holder.fangxinag.setText(list.getZy_name()+list.getZy_attribute());
        holder.luqushu.setText(luqushu);
        holder.zuigaofen.setText(zuigaofen);
        holder.pingjunfen.setText(pingjunfen);
        holder.zuidifen.setText(zuidifen);
        holder.zuidiwei.setText(zuidiwei);
        // The listener field is read when tapped, so it may be set before or after binding. The
        // position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    //设置点击事件触发后的回调与方法
                    listener.onClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener!=null){
                    //设置长按事件触发后的回调与方法
                    longClickListener.onClick(position);
                }
                // Returning true stops the long press from also producing a click.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Writes the size under the tag "msg" on every call, and fails if setList was never
        // called.
        Log.i("msg","mFruitList.size()==zs=="+mFruitList.size());
        return mFruitList.size();
    }

    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    /**
     * Optional long-press callback; while it is null, presses are consumed without effect.
     */
    private OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

}
