/*
 * Binds rows that each carry a name, a match result and first-choice and re-choice subject
 * requirements into a RecyclerView. The requirement text is formatted in one of two ways, chosen
 * by a type string that arrives with the list. The owner must call setList before the view asks
 * for rows, because getItemCount and onBindViewHolder read the stored list and type directly. The
 * click and long-click callbacks are optional and receive the row position captured at bind time.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.ZhaunYePiPeiDaXueMOdel;
import com.example.mykbd.R;

import java.util.List;

public class ZhaunYeLeiBieDaXueTanQiAdapter extends RecyclerView.Adapter<ZhaunYeLeiBieDaXueTanQiAdapter.ViewHolder> {
    /**
     * Holds null until setList runs. getItemCount calls size() on it, so the list must be set
     * before the RecyclerView requests a count.
     */
    private List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean._$0Bean> mFruitList;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private Context context;
    /**
     * Compared with "312" on every bind to pick the formatting. equals is called on it, so it must
     * be non-null by the time rows bind.
     */
    private String mleixing;

    public ZhaunYeLeiBieDaXueTanQiAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        this.context=context;

    }



    /**
     * Stores the given list reference and type as they are, without notifying the adapter. A
     * caller that swaps data after the adapter is attached must call a notify method itself.
     */
    public void setList(List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean._$0Bean> mFruitList,String leixing) {
        this.mFruitList = mFruitList;
        this.mleixing=leixing;
    }



    @Override//会创建出所需的ViewHolder的实例
    public ZhaunYeLeiBieDaXueTanQiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params sized for the
        // RecyclerView without adding it, since the RecyclerView attaches rows itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.zhaunyeleibiedaxuetanqiitem,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhaunYeLeiBieDaXueTanQiAdapter.ViewHolder holder, int position) {//用于对RecyclerView子项进行赋值
        // position indexes straight into the list given to setList.
        ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean._$0Bean  dataBean1=mFruitList.get(position);
        holder.name.setText(dataBean1.getZy_name());
        holder.pipei.setText(dataBean1.getXkResult());
        Log.i("msg", "mleixing=="+ mleixing);
        // "312" gives the two-line format with "[首选]"/"[再选]" prefixes. Any other type gives the
        // suffix-worded format, which hides a line that has nothing to show.
        if (mleixing.equals("312")){
            // Only lengths 0, 2 and 4 of the first choice are handled; a re-choice of another length
            // is shown as given. A four-character value is split after its second character, e.g.
            // ABCD shows as AB或CD.
            if (dataBean1.getFirst_choice().length()==0){
                holder.neirong1.setText("[首选]不提科目要求");
            }else if(dataBean1.getFirst_choice().length()==2){
                // A two-character first choice is shown after the prefix unchanged.
                holder.neirong1.setText("[首选]"+dataBean1.getFirst_choice());
            }else if(dataBean1.getFirst_choice().length()==4){
                StringBuilder builder = new StringBuilder(dataBean1.getFirst_choice());
                builder.insert(2, "或");
                String s1 = builder.toString();
                holder.neirong1.setText("[首选]"+s1);
            }
            if (dataBean1.getRe_choice().length()==0){
                holder.neirong2.setText("[再选]不提科目要求");
            }else if(dataBean1.getRe_choice().length()==2){
                holder.neirong2.setText("[再选]"+dataBean1.getRe_choice());
            }else if(dataBean1.getRe_choice().length()==4){
                StringBuilder builder = new StringBuilder(dataBean1.getRe_choice());
                // Unlike the first choice, which is joined with "或", a four-character re-choice is
                // joined with "、". For example, ABCD shows as [再选]AB、CD.
                builder.insert(2, "、");
                String s1 = builder.toString();
                holder.neirong2.setText("[再选]"+s1);
            }else {
                holder.neirong2.setText("[再选]"+dataBean1.getRe_choice());
            }
        }else{
                    // Each branch sets both views' visibility because holders are reused across
                    // rows. When both values are non-empty both lines show, worded as in the
                    // one-value branches.
                    if (dataBean1.getFirst_choice().length()==0&&dataBean1.getRe_choice().length()==0){
                        holder.neirong1.setVisibility(View.VISIBLE);
                        holder.neirong1.setText("不提科目要求");
                        holder.neirong2.setVisibility(View.GONE);}
                    else if(dataBean1.getFirst_choice().length()!=0&&dataBean1.getRe_choice().length()==0){
                        // Suffix rule: a two-character first choice gets "(必须选考)". Any other
                        // non-empty length gets "(均须选考) " with a trailing space, so a
                        // four-character ABCD shows as ABCD(均须选考) .
                        if (dataBean1.getFirst_choice().length()==2){
                            holder.neirong1.setVisibility(View.VISIBLE);
                            holder.neirong2.setVisibility(View.GONE);
                            holder.neirong1.setText(dataBean1.getFirst_choice()+"(必须选考)");
                         }
                            else {
                                holder.neirong1.setVisibility(View.VISIBLE);
                                holder.neirong2.setVisibility(View.GONE);
                        holder.neirong1.setText(dataBean1.getFirst_choice()+"(均须选考) ");}
                  }else if(dataBean1.getRe_choice().length()!=0&&dataBean1.getFirst_choice().length()==0){
                        holder.neirong2.setVisibility(View.VISIBLE);
                        holder.neirong1.setVisibility(View.GONE);
                        holder.neirong2.setText(dataBean1.getRe_choice()+"(选考其中一门即可)");
                    }else {
                        holder.neirong1.setVisibility(View.VISIBLE);
                        holder.neirong2.setVisibility(View.VISIBLE);
                        // Applies the same length-two test as the first-choice-only branch, so the
                        // first line reads the same whichever branch produced it.
                        holder.neirong1.setText(dataBean1.getFirst_choice()+(dataBean1.getFirst_choice().length()==2?"(必须选考)":"(均须选考) "));
                        holder.neirong2.setText(dataBean1.getRe_choice()+"(选考其中一门即可)");
                    }
        }
        // The listener fields are read when the tap happens, so a listener set after binding still
        // receives taps. The position passed on is the one from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onClick(position);

                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {

                    longClickListener.onClick(position);
                }

                // Returning true consumes the long press even when no listener is set, so a normal
                // click does not also fire after it.
                return true;
            }
        });

    }



    @Override//获取RecyclerView子项的数目
    public int getItemCount() {
        return mFruitList.size();
    }

    /**
     * 设置Item的点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * 设置Item的长按点击事件
     *
     * @param listener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Receives the position of the long-pressed row. Its method name and signature match
     * OnItemClickListener's, but it is a distinct type with its own setter.
     */
    public interface OnItemLongClickListener {
        void onClick(int position);
    }


    /**
     * Looks up the four TextViews once per inflated row, so each bind only sets text and
     * visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

      TextView name,neirong1,neirong2,pipei;
        public ViewHolder(View itemView) {

            super(itemView);
            name=itemView.findViewById(R.id.name);
            neirong1=itemView.findViewById(R.id.neirong1);
            neirong2=itemView.findViewById(R.id.neirong2);

            pipei=itemView.findViewById(R.id.pipei);
        }
    }
}
