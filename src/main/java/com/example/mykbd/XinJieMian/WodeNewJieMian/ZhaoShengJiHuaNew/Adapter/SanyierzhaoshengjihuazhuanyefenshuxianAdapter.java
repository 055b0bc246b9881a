/*
 * Displays a list of ZListBean records in a RecyclerView, one row per entry, with a name plus
 * attribute, five score and count columns and a line of subject requirements. The caller supplies
 * the list through setList and may register click and long-click callbacks. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up its views once per row. onBindViewHolder then
 * fills each row for its position, alternates the row backgrounds and shows "-" in place of empty
 * values. Each callback receives only the bound position, so the caller maps it back into its own
 * list.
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
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.SanyierzhaoshengjihuazhuanyefenshuxianModel;

import java.util.List;

public class SanyierzhaoshengjihuazhuanyefenshuxianAdapter extends RecyclerView.Adapter<SanyierzhaoshengjihuazhuanyefenshuxianAdapter.ViewHolder>{

    private LayoutInflater inflater;
    /**
     * Set only through setList, and getItemCount and onBindViewHolder read it without a null
     * check, so setList must run before the adapter is attached. setList does not notify the
     * adapter, so after replacing the list the caller has to trigger a refresh itself.
     */
    private List<SanyierzhaoshengjihuazhuanyefenshuxianModel.ZListBean> mFruitList;
    private Context context;

    public SanyierzhaoshengjihuazhuanyefenshuxianAdapter(Context context){
        inflater=LayoutInflater.from(context);
        this.context=context;
    }

    public void setList(List<SanyierzhaoshengjihuazhuanyefenshuxianModel.ZListBean> mFruitList){
        this.mFruitList=mFruitList;
    }

    /**
     * item的布局，对应viewholder，监听操作
     */

    static class ViewHolder extends RecyclerView.ViewHolder {
        //声明组件
        private LinearLayout item;
        /**
         * Looked up once per inflated row so that binding never repeats findViewById. Each id must
         * exist in the row layout, otherwise the matching field stays null and setText fails at
         * bind time.
         */
        private TextView fangxinag,luqushu,zuigaofen,pingjunfen
                ,zuidifen,zuidiwei,xuanke;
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
            xuanke = (TextView)view.findViewById(R.id.xuanke);
        }
    }

    /**
     * 自定义接口，用于回调点击事件
     */

    public interface OnItemClickListener{
        void onClick(int position);
    }

    /**
     * Read when the tap happens, not when the row is bound, so a listener set after binding still
     * takes effect. While it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    /**
     * 自定义方法，设置点击事件监听
     */

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself, while passing the
     * parent still lets the layout's LayoutParams apply. viewType is ignored, so every row gets
     * the same layout.
     */
    @Override
    public SanyierzhaoshengjihuazhuanyefenshuxianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                       int viewType) {
        //实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sanyierzhaoshengjihuazhuanyefenshuxianitem,
                parent, false);
        //实例化viewholder
        SanyierzhaoshengjihuazhuanyefenshuxianAdapter.ViewHolder viewHolder = new SanyierzhaoshengjihuazhuanyefenshuxianAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SanyierzhaoshengjihuazhuanyefenshuxianAdapter.ViewHolder holder,
                                 int position) {
        // Both branches set a colour because holders are recycled. Without the white branch, a row
        // first bound at an odd position and reused at an even one would keep its grey. Positions
        // 0, 2 and 4 get white; positions 1, 3 and 5 get the light grey.
        if (position%2==0)
        {
            holder.item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        else
        {
            holder.item.setBackgroundColor(Color.parseColor("#F6F7F8"));
        }

        SanyierzhaoshengjihuazhuanyefenshuxianModel.ZListBean list=mFruitList.get(position);

        // Each getter result is compared with "" and shown as "-" when empty. A getter that
        // returned null would throw on equals here, so the model must hold empty strings rather
        // than nulls.
        String luqushu="-",zuigaofen="-",pingjunfen="-"
                ,zuidifen="-",zuidiwei="-",xuanke;
        luqushu=list.getZy_lqs().equals("")?"-":list.getZy_lqs();
        zuigaofen=list.getZy_zgf().equals("")?"-":list.getZy_zgf();
        pingjunfen=list.getZy_pjf().equals("")?"-":list.getZy_pjf();
        zuidifen=list.getZy_zdf().equals("")?"-":list.getZy_zdf();
        zuidiwei=list.getZy_zdwc().equals("")?"-":list.getZy_zdwc();

        //首选科目
        String xk="";
        // Builds the first-choice label from getFirst_choice. If neither "物理" nor "历史" appears,
        // the label is "首选：物理或历史". If "物理" appears, it wins even when "历史" is also present.
        if (list.getFirst_choice().indexOf("物理")<0 && list.getFirst_choice().indexOf("历史")<0)
        {
            xk="首选：物理或历史";
        }
        else if (list.getFirst_choice().indexOf("物理")>=0)
        {
            xk="首选：物理";
        }
        else if (list.getFirst_choice().indexOf("历史")>=0)
        {
            xk="首选：历史";
        }

        //再选科目
        String zx;
        // Removes both first-choice subjects to see which other subjects getFirst_choice lists.
        // Example: "物理化学生物" becomes "化学生物", then "化学加生物加", and dropping the last character gives
        // "化学加生物".
        String str1=list.getFirst_choice();
        str1=str1.replace("物理","");
        str1=str1.replace("历史","");

        if (!str1.equals(""))
        {
            str1=str1.replace("化学","化学加");
            str1=str1.replace("生物","生物加");
            str1=str1.replace("地理","地理加");
            str1=str1.replace("政治","政治加");
            str1=str1.substring(0,str1.length()-1);
            zx="  再选："+str1;
        }
        else
        {
            // Reached only when getFirst_choice named nothing beyond the two first-choice
            // subjects. The same suffix-and-trim step joins subjects with "或", so "化学生物" becomes
            // "化学或生物". An empty getRe_choice gives "不限".
            if (!list.getRe_choice().equals(""))
            {
                str1=list.getRe_choice();
                str1=str1.replace("化学","化学或");
                str1=str1.replace("生物","生物或");
                str1=str1.replace("地理","地理或");
                str1=str1.replace("政治","政治或");
                str1=str1.substring(0,str1.length()-1);
                zx="  再选："+str1;
            }
            else
            {
                zx="  再选：不限";
            }
        }
        // zx already starts with two spaces, so the joined text has four between its parts, e.g.
        // "首选：物理    再选：化学加生物".
        xuanke=xk+"  "+zx;

        holder.fangxinag.setText(list.getZy_name()+list.getZy_attribute());
        holder.luqushu.setText(luqushu);
        holder.zuigaofen.setText(zuigaofen);
        holder.pingjunfen.setText(pingjunfen);
        holder.zuidifen.setText(zuidifen);
        holder.zuidiwei.setText(zuidiwei);
        holder.xuanke.setText(xuanke);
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
                // Returning true consumes the long press, so the ordinary click callback does not
                // also fire for the same gesture.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    /**
     * Also read at press time. While it is null, the long press is still consumed but nothing is
     * called.
     */
    private SanyierzhaoshengjihuazhuanyefenshuxianAdapter.OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(SanyierzhaoshengjihuazhuanyefenshuxianAdapter.OnItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

}
