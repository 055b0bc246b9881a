/*
 * Binds ZhuanYeDaXueLieBiaoTanQiModel.DataBeanX.DataBean records to zhuanyedaxuexiangqingitem
 * rows, each holding a name and two requirement lines built from getFirst_choice and getRe_choice.
 * The mleixing string passed to setList picks the wording. For "312", each line is labelled and
 * worded by the string's length. For any other value, each line is shown or hidden depending on
 * which of the two strings are empty. setList must run first, because the list, mleixing and both
 * choice strings are dereferenced without null checks. Taps and long presses go to optional
 * listeners by position.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeDaXueLieBiaoTanQiModel;
import com.example.mykbd.R;

import java.util.List;

public class ZhuanYeDaXueXiangQingAdapter extends RecyclerView.Adapter<ZhuanYeDaXueXiangQingAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZhuanYeDaXueLieBiaoTanQiModel.DataBeanX.DataBean> mFruitList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private String mleixing;

    //构造方法（Java面向对象）
    public ZhuanYeDaXueXiangQingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    /**
     * Stores the list and the mode string together; the adapter does not notify the RecyclerView
     * here.
     */
    public void setList(List<ZhuanYeDaXueLieBiaoTanQiModel.DataBeanX.DataBean> list, String mleixing) {
        this.mFruitList = list;
        this.mleixing = mleixing;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhuanyedaxuexiangqingitem, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZhuanYeDaXueLieBiaoTanQiModel.DataBeanX.DataBean infoModel = mFruitList.get(position);

        holder.name.setText(infoModel.getZy_name());

        // Writes the mode to the log under the tag "msg" on every bind.
        Log.i("msg", "mleixing==" + mleixing);
        if (mleixing.equals("312")) {

            // Length picks the wording for neirong1: 0 shows the no-requirement text, 2 is shown
            // as given, and 4 is split into two halves.
            if (infoModel.getFirst_choice().length() == 0) {

                holder.neirong1.setText("[首选]不提科目要求");

            } else if (infoModel.getFirst_choice().length() == 2) {

                holder.neirong1.setText("[首选]" + infoModel.getFirst_choice());
            } else if (infoModel.getFirst_choice().length() == 4) {

                //插入实现
                StringBuilder builder1 = new StringBuilder(infoModel.getFirst_choice());
                // Inserting at index 2 splits a four-character value into two halves, so "ABCD"
                // becomes "[首选]AB或CD". The index counts UTF-16 chars.
                builder1.insert(2, "或");
                String Re_choice = builder1.toString();
                holder.neirong1.setText("[首选]" + Re_choice);
            }

            // Lengths 0, 2 and 4 are worded for neirong2; any other length is shown as given.
            if (infoModel.getRe_choice().length() == 0) {

                holder.neirong2.setText("[再选]不提科目要求");

            } else if (infoModel.getRe_choice().length() == 2) {

                holder.neirong2.setText("[再选]" + infoModel.getRe_choice());
            } else if (infoModel.getRe_choice().length() == 4) {

                //插入实现
                StringBuilder builder2 = new StringBuilder(infoModel.getRe_choice());
                // Uses "、" as the separator instead, so "ABCD" becomes "[再选]AB、CD".
                builder2.insert(2, "、");
                String Re_choice = builder2.toString();
                holder.neirong2.setText("[再选]" + Re_choice);
            } else {
                holder.neirong2.setText("[再选]" + infoModel.getRe_choice());
            }


        } else {

            // Outside the "312" mode each branch sets both visibilities. One line is shown, or both
            // when both values are non-empty, worded as in the one-value branches.
            if (infoModel.getFirst_choice().length() == 0 && infoModel.getRe_choice().length() == 0) {

                holder.neirong1.setVisibility(View.VISIBLE);
                holder.neirong1.setText("不提科目要求");
                holder.neirong2.setVisibility(View.GONE);


            } else if (infoModel.getFirst_choice().length() != 0 && infoModel.getRe_choice().length() == 0) {

                // A two-character first choice gets "(必须选考)". Any other non-zero length, such as
                // 4, gets "(均须选考) " with a trailing space.
                if (infoModel.getFirst_choice().length() == 2) {

                    holder.neirong1.setVisibility(View.VISIBLE);
                    holder.neirong2.setVisibility(View.GONE);
                    holder.neirong1.setText(infoModel.getFirst_choice() + "(必须选考)");

                } else {
                    holder.neirong1.setVisibility(View.VISIBLE);
                    holder.neirong2.setVisibility(View.GONE);
                    holder.neirong1.setText(infoModel.getFirst_choice() + "(均须选考) ");

                }

            } else if (infoModel.getRe_choice().length() != 0 && (infoModel.getFirst_choice().length() == 0)) {

                holder.neirong2.setVisibility(View.VISIBLE);
                holder.neirong1.setVisibility(View.GONE);
                holder.neirong2.setText(infoModel.getRe_choice() + "(选考其中一门即可)");


            } else {

                holder.neirong1.setVisibility(View.VISIBLE);
                holder.neirong2.setVisibility(View.VISIBLE);
                // Both values are non-empty here. The ternary applies the same length-2 rule as
                // the first-choice-only branch, so "AB" plus "CD" gives "AB(必须选考)" and
                // "CD(选考其中一门即可)".
                holder.neirong1.setText(infoModel.getFirst_choice() + (infoModel.getFirst_choice().length() == 2 ? "(必须选考)" : "(均须选考) "));
                holder.neirong2.setText(infoModel.getRe_choice() + "(选考其中一门即可)");
            }
        }


        // This adapter does not override getItemViewType, so holders are recycled across
        // positions, and the listener is replaced on each bind to capture the new position.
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
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });


    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was never called.
        return mFruitList.size();
    }

    public void setOnItemClickListener(ZhuanYeDaXueXiangQingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ZhuanYeDaXueXiangQingAdapter.OnItemLongClickListener longClicklistener) {
        this.longClickListener = longClicklistener;
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }


    //item设置
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView neirong1;
        TextView neirong2;


        /**
         * Caches the three text views once per holder so binding does not search the view tree.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            neirong1 = itemView.findViewById(R.id.neirong1);
            neirong2 = itemView.findViewById(R.id.neirong2);

        }
    }
}
