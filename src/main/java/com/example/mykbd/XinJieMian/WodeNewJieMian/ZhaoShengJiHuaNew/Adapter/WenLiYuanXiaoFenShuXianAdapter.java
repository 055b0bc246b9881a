/*
 * Displays a list of CListBean records in a RecyclerView, one row per entry, with columns for
 * year, name plus attribute, and five score and count values. setList supplies the data, and
 * optional click and long-click callbacks receive the tapped row's position. onCreateViewHolder
 * inflates the row layout, ViewHolder caches its views, and onBindViewHolder fills them,
 * alternating backgrounds and showing "-" for empty values.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.WenLiYuanXiaoFenShuXianModel;

import java.util.List;

public class WenLiYuanXiaoFenShuXianAdapter extends RecyclerView.Adapter<WenLiYuanXiaoFenShuXianAdapter.ViewHolder>{

    private LayoutInflater inflater;
    /**
     * Must be set through setList before the RecyclerView asks for the item count, because
     * getItemCount dereferences it directly. Replacing it does not refresh the view on its own.
     */
    private List<WenLiYuanXiaoFenShuXianModel.CListBean> mFruitList;
    private Context context;

    public WenLiYuanXiaoFenShuXianAdapter(Context context){
        inflater=LayoutInflater.from(context);
        this.context=context;
    }

    public void setList(List<WenLiYuanXiaoFenShuXianModel.CListBean> mFruitList){
        this.mFruitList=mFruitList;
    }

    /**
     * item的布局，对应viewholder，监听操作
     */

    static class ViewHolder extends RecyclerView.ViewHolder {
        //声明组件
        private LinearLayout item;
        /**
         * Resolved once in the constructor and reused on every rebind of this holder. Each id must
         * be present in the row layout.
         */
        private TextView nianfen, fangxinag, luqushu, zuigaofen, pingjunfen, zuidifen, zuidiwei;

        public ViewHolder(View view) {
            super(view);
            //绑定视图
            item = (LinearLayout) view.findViewById(R.id.item);
            nianfen=(TextView) view.findViewById(R.id.nianfen) ;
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
     * The row is inflated from the parent's context with attachToRoot false, leaving the
     * attachment to RecyclerView. All rows share a single layout whatever the viewType.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                       int viewType) {
        //实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wenliyuanxiaofenshuxiannewitem,
                parent, false);
        //实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,
                                 int position) {
        // Every bind sets a background, so a recycled holder never carries over the previous row's
        // stripe. Even positions are white and odd positions are light grey.
        if (position%2==0)
        {
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        else
        {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }

        WenLiYuanXiaoFenShuXianModel.CListBean list=mFruitList.get(position);

        String nianfen="-",fangxinag="-",luqushu="-",zuigaofen="-",pingjunfen="-"
                ,zuidifen="-",zuidiwei="-";

        // Each empty field becomes "-". The getters must not return null, since equals is called
        // on their results.
        nianfen=list.getCYear().equals("")?"-":list.getCYear();
        fangxinag=list.getC_name().equals("")?"-":list.getC_name();
        luqushu=list.getC_lqs().equals("")?"-":list.getC_lqs();
        zuigaofen=list.getC_zgf().equals("")?"-":list.getC_zgf();
        pingjunfen=list.getC_pjf().equals("")?"-":list.getC_pjf();
        zuidifen=list.getC_zdf().equals("")?"-":list.getC_zdf();
        zuidiwei=list.getC_zdwc().equals("")?"-":list.getC_zdwc();

        holder.nianfen.setText(nianfen);
        // The attribute is appended even when the name was replaced, so an empty name with
        // attribute "X" shows "-X".
        holder.fangxinag.setText(fangxinag+list.getC_attribute());
        holder.luqushu.setText(luqushu);
        holder.zuigaofen.setText(zuigaofen);
        holder.pingjunfen.setText(pingjunfen);
        holder.zuidifen.setText(zuidifen);
        holder.zuidiwei.setText(zuidiwei);
        // The position captured here is the bind-time value. The listener field is read only on
        // tap, so a listener registered later still works.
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
                // Consuming the long press keeps the click listener from also running after it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fails if setList was never called, since the list is not null-checked.
        return mFruitList.size();
    }

    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    /**
     * Optional; while it is null, a long press is absorbed and nothing is called.
     */
    private OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

}
