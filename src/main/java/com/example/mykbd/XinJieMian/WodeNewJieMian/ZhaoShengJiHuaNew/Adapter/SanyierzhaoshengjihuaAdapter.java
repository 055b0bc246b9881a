/*
 * Binds ZListBean records into striped rows from the sanyierzhaoshengjihuaitem layout, showing a
 * name line and five score columns with no subject-requirement line. setList must be called first,
 * because the item count and each bind read mFruitList directly. Each row reports its bound
 * position to optional click and long-click callbacks that are read only at touch time.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.SanYiErZhaoShengJiaHuaModel;

import java.util.List;

public class SanyierzhaoshengjihuaAdapter extends RecyclerView.Adapter<SanyierzhaoshengjihuaAdapter.ViewHolder> {

    private List<SanYiErZhaoShengJiaHuaModel.ZListBean> mFruitList;

    /**
     * Keeps references to the six row views looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private TextView fangxinag;
        private TextView luqushu;
        private TextView zuigaofen;
        private TextView pingjunfen;
        private TextView zuidifen;
        private TextView zuidiwei;


        public ViewHolder(View view){
            super(view);
            item=view.findViewById(R.id.item);
            fangxinag=view.findViewById(R.id.fangxinag);
            luqushu=view.findViewById(R.id.luqushu);
            zuigaofen=view.findViewById(R.id.zuigaofen);
            pingjunfen=view.findViewById(R.id.pingjunfen);
            zuidifen=view.findViewById(R.id.zuidifen);
            zuidiwei=view.findViewById(R.id.zuidiwei);
        }
    }

    private LayoutInflater inflater;
    private Context context;

    public SanyierzhaoshengjihuaAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
    }
    /**
     * Stores the list reference only and does not notify the adapter; a null list makes
     * getItemCount throw.
     */
    public void setList(List<SanYiErZhaoShengJiaHuaModel.ZListBean> fruitList){mFruitList=fruitList;}

    @NonNull
    @Override
    public SanyierzhaoshengjihuaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.sanyierzhaoshengjihuaitem,parent,false);
        SanyierzhaoshengjihuaAdapter.ViewHolder holder=new SanyierzhaoshengjihuaAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SanyierzhaoshengjihuaAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Position parity picks the background: 0 and other even positions are white, odd
        // positions are shaded. Setting it on every bind stops recycled rows from carrying over
        // the previous color.
        if(position%2==0){
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }
        SanYiErZhaoShengJiaHuaModel.ZListBean offers=mFruitList.get(position);
        // Every getter here must return non-null, since equals runs on its result. An empty value
        // is shown as "-", for example an empty string from getZy_zdf becomes "-".
        final String lqs = offers.getZy_lqs().equals("")? "-":offers.getZy_lqs();
        final String zgf = offers.getZy_zgf().equals("")? "-":offers.getZy_zgf();
        String pjf = offers.getZy_pjf().equals("")? "-":offers.getZy_pjf();
        String zdf = offers.getZy_zdf().equals("")? "-":offers.getZy_zdf();
        final String zdwc = offers.getZy_zdwc().equals("")? "-":offers.getZy_zdwc();
        // Name and attribute are joined with no separator between them.
        holder.fangxinag.setText(offers.getZy_name()+offers.getZy_attribute());
        holder.luqushu.setText(lqs);
        holder.zuigaofen.setText(zgf);
        holder.pingjunfen.setText(pjf);
        holder.zuidifen.setText(zdf);
        holder.zuidiwei.setText(zdwc);

        // The listener is looked up when the row is tapped, not when it is bound, so one set later
        // still fires. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
            if(listener != null){
                listener.onClick(position);
            }
        });

        // Always returns true, consuming the long press so the row's click handler does not also
        // run.
        holder.itemView.setOnLongClickListener((View.OnLongClickListener) view -> {
            if(longClickListener != null){
                longClickListener.onClick(position);
            }
            return true;
        });
    }

    private SanyierzhaoshengjihuaAdapter.OnItemClickListener listener;
    private SanyierzhaoshengjihuaAdapter.OnItemLongClickListener longClickListener;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    public void setOnItemClickListener(SanyierzhaoshengjihuaAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public void setOnItemLongClickListener(SanyierzhaoshengjihuaAdapter.OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }
}
