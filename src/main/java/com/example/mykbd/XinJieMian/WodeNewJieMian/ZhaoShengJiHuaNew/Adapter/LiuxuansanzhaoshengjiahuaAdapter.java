/*
 * Shows ZListBean records as alternating-color rows built from the liuxuansanzhaoshengjiahuaitem
 * layout. The caller must give the list to setList before the RecyclerView asks for a count, since
 * getItemCount and onBindViewHolder use mFruitList without a null check. Each bind replaces blank
 * score fields with "-", combines first_choice and re_choice into a single subject line, and wires
 * taps to optional callbacks that are read only when a row is touched.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.LiuXuanSanZhaoShengJiHuaModel;

import java.util.List;

public class LiuxuansanzhaoshengjiahuaAdapter extends RecyclerView.Adapter<LiuxuansanzhaoshengjiahuaAdapter.ViewHolder>{

    private List<LiuXuanSanZhaoShengJiHuaModel.ZListBean> mFruitList;

    /**
     * Holds the seven views of one inflated row, looked up by id once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private TextView fangxinag;
        private TextView luqushu;
        private TextView zuigaofen;
        private TextView pingjunfen;
        private TextView zuidifen;
        private TextView zuidiwei;
        private TextView xuanke;

        public ViewHolder(View view){
            super(view);
            item=view.findViewById(R.id.item);
            fangxinag=view.findViewById(R.id.fangxinag);
            luqushu=view.findViewById(R.id.luqushu);
            zuigaofen=view.findViewById(R.id.zuigaofen);
            pingjunfen=view.findViewById(R.id.pingjunfen);
            zuidifen=view.findViewById(R.id.zuidifen);
            zuidiwei=view.findViewById(R.id.zuidiwei);
            xuanke=view.findViewById(R.id.xuanke);
        }
    }

    private LayoutInflater inflater;
    private Context context;

    public LiuxuansanzhaoshengjiahuaAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
    }
    /**
     * Replaces the stored reference without any notify call, so already-bound rows stay as they
     * were until the adapter is refreshed.
     */
    public void setList(List<LiuXuanSanZhaoShengJiHuaModel.ZListBean> fruitList){mFruitList=fruitList;}

    @NonNull
    @Override
    public LiuxuansanzhaoshengjiahuaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the parent but is attached by
        // the RecyclerView itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.liuxuansanzhaoshengjiahuaitem,parent,false);
        LiuxuansanzhaoshengjiahuaAdapter.ViewHolder holder=new LiuxuansanzhaoshengjiahuaAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every bind sets the background for its position parity, white for 0, 2, 4 and the second
        // color for 1, 3, 5, so a reused row never keeps a stale stripe.
        if(position%2==0){
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }
        LiuXuanSanZhaoShengJiHuaModel.ZListBean offers=mFruitList.get(position);
        // Calling equals on each getter's result requires non-null strings; an empty string is
        // replaced by "-".
        final String lqs = offers.getZy_lqs().equals("")? "-":offers.getZy_lqs();
        final String zgf = offers.getZy_zgf().equals("")? "-":offers.getZy_zgf();
        String pjf = offers.getZy_pjf().equals("")? "-":offers.getZy_pjf();
        String zdf = offers.getZy_zdf().equals("")? "-":offers.getZy_zdf();
        final String zdwc = offers.getZy_zdwc().equals("")? "-":offers.getZy_zdwc();
        //选科要求
        String xuanke;
        // Exactly one branch runs. Both strings empty gives the fixed no-requirement text, only
        // one filled gives that string with its subjects joined, and both filled gives an empty
        // line.
        if(offers.getFirst_choice().equals("")&&offers.getRe_choice().equals("")){
            xuanke="选科：不提科目要求";
        }else if(!offers.getFirst_choice().equals("")&&offers.getRe_choice().equals("")){
            // The replace chain appends 加 after every known subject name, and substring strips the
            // trailing one. For example, 物理生物 becomes 物理加生物加 and then 物理加生物. Any other trailing
            // character is removed instead.
            String wuli=offers.getFirst_choice().replace("物理","物理加");
            String huaxue=wuli.replace("化学","化学加");
            String shengwu=huaxue.replace("生物","生物加");
            String lishi=shengwu.replace("历史","历史加");
            String dili=lishi.replace("地理","地理加");
            String zhengzhi=dili.replace("政治","政治加");
            xuanke="选科："+zhengzhi.substring(0,zhengzhi.length()-1);
        }else if(offers.getFirst_choice().equals("")&&!offers.getRe_choice().equals("")){
            // Same chain with 或, so 化学政治 becomes 化学或政治.
            String wuli=offers.getRe_choice().replace("物理","物理或");
            String huaxue=wuli.replace("化学","化学或");
            String shengwu=huaxue.replace("生物","生物或");
            String lishi=shengwu.replace("历史","历史或");
            String dili=lishi.replace("地理","地理或");
            String zhengzhi=dili.replace("政治","政治或");
            xuanke="选科："+zhengzhi.substring(0,zhengzhi.length()-1);
        }else {
            xuanke="";
        }
        holder.fangxinag.setText(offers.getZy_name()+offers.getZy_attribute());
        holder.luqushu.setText(lqs);
        holder.zuigaofen.setText(zgf);
        holder.pingjunfen.setText(pjf);
        holder.zuidifen.setText(zdf);
        holder.zuidiwei.setText(zdwc);
        holder.xuanke.setText(xuanke);

        // The captured position is the one from this bind call. The listener field is checked at
        // tap time, so a null listener makes the tap a no-op.
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
            if(listener != null){
                listener.onClick(position);
            }
        });

        // Returns true whether or not a long-click listener is set, which consumes the press so no
        // ordinary click follows it.
        holder.itemView.setOnLongClickListener((View.OnLongClickListener) view -> {
            if(longClickListener != null){
                longClickListener.onClick(position);
            }
            return true;
        });
    }

    private LiuxuansanzhaoshengjiahuaAdapter.OnItemClickListener listener;
    private LiuxuansanzhaoshengjiahuaAdapter.OnItemLongClickListener longClickListener;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    public void setOnItemClickListener(LiuxuansanzhaoshengjiahuaAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public void setOnItemLongClickListener(LiuxuansanzhaoshengjiahuaAdapter.OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
}
