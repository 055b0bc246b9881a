/*
 * Fills striped RecyclerView rows with ZListBean records, inflating one
 * liuxuansanzhaunyefenshuxianitem layout per record. Call setList before the list is shown,
 * because getItemCount and onBindViewHolder both read mFruitList directly. The click and
 * long-click callbacks can be set at any time, since each row looks them up only when it is
 * touched. Binding shows empty score fields as "-" and builds one subject-requirement line from
 * first_choice and re_choice.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.LiuxuansanzhuanyefenshuxianModel;

import java.util.List;

public class LiuXuanSanZhaunYeFenShuXianAdapter extends RecyclerView.Adapter<LiuXuanSanZhaunYeFenShuXianAdapter.ViewHolder> {

    private List<LiuxuansanzhuanyefenshuxianModel.ZListBean> mFruitList;

    /**
     * Finds the row's views by id once, so each later bind only sets text and background.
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

    public LiuXuanSanZhaunYeFenShuXianAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
    }
    /**
     * Only stores the reference and does not notify the adapter, so rows already on screen keep
     * their old text until the caller refreshes them. Passing null makes getItemCount throw.
     */
    public void setList(List<LiuxuansanzhuanyefenshuxianModel.ZListBean> fruitList){mFruitList=fruitList;}

    @NonNull
    @Override
    public LiuXuanSanZhaunYeFenShuXianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.liuxuansanzhaunyefenshuxianitem,parent,false);
        LiuXuanSanZhaunYeFenShuXianAdapter.ViewHolder holder=new LiuXuanSanZhaunYeFenShuXianAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiuXuanSanZhaunYeFenShuXianAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Even positions are white and odd positions get the second color, so position 0 is white
        // and position 1 is shaded. Both branches must set a color, because a recycled row
        // otherwise keeps the color from its previous position.
        if(position%2==0){
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }
        LiuxuansanzhuanyefenshuxianModel.ZListBean offers=mFruitList.get(position);
        // Each getter must return a non-null string, since equals is called on its result. An
        // empty value shows as "-" and any other value shows unchanged.
        final String lqs = offers.getZy_lqs().equals("")? "-":offers.getZy_lqs();
        final String zgf = offers.getZy_zgf().equals("")? "-":offers.getZy_zgf();
        String pjf = offers.getZy_pjf().equals("")? "-":offers.getZy_pjf();
        String zdf = offers.getZy_zdf().equals("")? "-":offers.getZy_zdf();
        final String zdwc = offers.getZy_zdwc().equals("")? "-":offers.getZy_zdwc();
        //选科要求
        String xuanke;
        // The case depends on which choice string is empty. Both empty gives the fixed
        // no-requirement text, only first_choice gives subjects joined with 加, only re_choice
        // gives subjects joined with 或, and both filled leaves the line blank.
        if(offers.getFirst_choice().equals("")&&offers.getRe_choice().equals("")){
            xuanke="选科：不提科目要求";
        }else if(!offers.getFirst_choice().equals("")&&offers.getRe_choice().equals("")){
            // Each of the six subject names gets the joiner appended, and then substring drops the
            // last character. For example, 物理化学 becomes 物理加化学加 and then 物理加化学. A value that does
            // not end in one of the six names loses its own last character instead.
            String wuli=offers.getFirst_choice().replace("物理","物理加");
            String huaxue=wuli.replace("化学","化学加");
            String shengwu=huaxue.replace("生物","生物加");
            String lishi=shengwu.replace("历史","历史加");
            String dili=lishi.replace("地理","地理加");
            String zhengzhi=dili.replace("政治","政治加");
            xuanke="选科："+zhengzhi.substring(0,zhengzhi.length()-1);
        }else if(offers.getFirst_choice().equals("")&&!offers.getRe_choice().equals("")){
            // Same steps with 或 as the joiner, so 历史地理 ends as 历史或地理.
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

        // The lambda keeps the position from this bind and reads listener only when tapped, so a
        // listener set after binding still gets the click. With no listener, a tap does nothing.
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
            if(listener != null){
                listener.onClick(position);
            }
        });

        // Returning true marks the long press as consumed even when no listener is set, so the
        // click handler does not also fire.
        holder.itemView.setOnLongClickListener((View.OnLongClickListener) view -> {
            if(longClickListener != null){
                longClickListener.onClick(position);
            }
            return true;
        });
    }

    private LiuXuanSanZhaunYeFenShuXianAdapter.OnItemClickListener listener;
    private LiuXuanSanZhaunYeFenShuXianAdapter.OnItemLongClickListener longClickListener;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    public void setOnItemClickListener(LiuXuanSanZhaunYeFenShuXianAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public void setOnItemLongClickListener(LiuXuanSanZhaunYeFenShuXianAdapter.OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
}
