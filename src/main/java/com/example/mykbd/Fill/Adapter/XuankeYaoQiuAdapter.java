/*
 * Shows a list of subject-requirement rows, one per XuanKeYaoQiuModel.DataBeanX.DataBean, each
 * with a name line and two requirement lines built from getFirst_choice and getRe_choice. The
 * caller must call setList with both the list and the mleixing string before the RecyclerView
 * counts or binds rows, because getItemCount and onBindViewHolder read them without null checks.
 * The text format depends on mleixing. "312" gives lines labelled 首选 and 再选, and any other value
 * gives suffixed lines, with one line hidden where a value is empty. Click and long-click
 * listeners, set through the two setters, receive the bound row position.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.Xuanke.Model.XuanKeYaoQiuModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * 选科要求适配器
 */
public class XuankeYaoQiuAdapter extends RecyclerView.Adapter<XuankeYaoQiuAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Row data shared by getItemCount and onBindViewHolder; it stays null until setList runs.
     */
    private List<XuanKeYaoQiuModel.DataBeanX.DataBean> mFruitList;
    private Context context;
    /**
     * Selects the text format in onBindViewHolder and is compared with "312", so it must not be
     * null when rows bind.
     */
    private String mleixing;

    public XuankeYaoQiuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    /**
     * 数据源传进来
     */
    public void setList(List<XuanKeYaoQiuModel.DataBeanX.DataBean> mFruitList,String leixing) {
        // Stores the list reference as given and does not notify the adapter, so the caller must
        // call notifyDataSetChanged or attach the adapter after this.
        this.mFruitList = mFruitList;
        this.mleixing=leixing;
    }

    /**
     * 用来创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xuankeyaoqiuitem, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * 用来绑定数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        XuanKeYaoQiuModel.DataBeanX.DataBean model=mFruitList.get(position);
        viewHolder.xibie.setText(model.getZy_name());


        Log.i("msg","mleixing=="+mleixing);
        // The same mode applies to every row, so all rows in one list use one format.
        if(mleixing.equals("312")) {


            // The text length picks the format: 0 means no requirement, 2 is shown as is, and 4 is
            // split in two. Any other length leaves neirong1 holding whatever text it had before.
            if (model.getFirst_choice().length() == 0) {
                viewHolder.neirong1.setText("[首选]" + "不提科目要求");

            } else if (model.getFirst_choice().length() == 2) {
                viewHolder.neirong1.setText("[首选]" + model.getFirst_choice());
            } else if (model.getFirst_choice().length() == 4) {
                StringBuilder mStringBuilder = new StringBuilder(model.getFirst_choice());
                // Splits a 4-character value after its second character, so "ABCD" becomes
                // "AB或CD".
                mStringBuilder.insert(2, "或");
                String sFirst_choice = mStringBuilder.toString();
                viewHolder.neirong1.setText("[首选]" + sFirst_choice);

            }
            if (model.getRe_choice().length() == 0) {
                viewHolder.neirong2.setText("[再选]" + "不提科目要求");

            } else if (model.getRe_choice().length() == 2) {
                viewHolder.neirong2.setText("[再选]" + model.getRe_choice());
            } else if (model.getRe_choice().length() == 4) {
                StringBuilder mStringBuilder = new StringBuilder(model.getRe_choice());
                // Uses the same split but joins with "、", so "ABCD" becomes "AB、CD". Unlike the
                // first line, other lengths fall through to the raw value below.
                mStringBuilder.insert(2, "、");
                String sFirst_choice = mStringBuilder.toString();
                viewHolder.neirong2.setText("[再选]" + sFirst_choice);
            } else {
                viewHolder.neirong2.setText("[再选]" + model.getRe_choice());
            }
        }else {


        // Outside the "312" mode there are four cases, chosen by which of the two values are
        // empty. Each case sets both visibilities, so a recycled row never keeps an earlier row's
        // hidden line.
        if(model.getFirst_choice().length()==0&&model.getRe_choice().length()==0){
            viewHolder.neirong1.setVisibility(View.VISIBLE);
            viewHolder.neirong1.setText("不提科目要求");
            viewHolder.neirong2.setVisibility(View.GONE);
        }else if(model.getFirst_choice().length()!=0&&model.getRe_choice().length()==0){
            // A 2-character first choice gets "(必须选考)". Any longer one gets "(均须选考) ", with a
            // trailing space.
            if(model.getFirst_choice().length()==2){
                viewHolder.neirong1.setVisibility(View.VISIBLE);
                viewHolder.neirong2.setVisibility(View.GONE);
                viewHolder.neirong1.setText(model.getFirst_choice() + "(必须选考)");
            }else {
                viewHolder.neirong1.setVisibility(View.VISIBLE);
                viewHolder.neirong2.setVisibility(View.GONE);
                viewHolder.neirong1.setText(model.getFirst_choice() + "(均须选考) ");
            }
        }else if(model.getRe_choice().length()!=0&&model.getFirst_choice().length()==0){
                viewHolder.neirong2.setVisibility(View.VISIBLE);
                viewHolder.neirong1.setVisibility(View.GONE);
                viewHolder.neirong2.setText(model.getRe_choice() + "(选考其中一门即可)");
        }else {
                viewHolder.neirong1.setVisibility(View.VISIBLE);
                viewHolder.neirong2.setVisibility(View.VISIBLE);
                // When both values are present, the first line repeats the length-2 test above to
                // pick its suffix.
                viewHolder.neirong1.setText(model.getFirst_choice() + (model.getFirst_choice().length()==2 ? "(必须选考)" : "(均须选考) "));
                viewHolder.neirong2.setText(model.getRe_choice() + "(选考其中一门即可)");
        }
        }
        // position is captured when the row binds, so a click reports that bind-time index, not a
        // position refreshed after later inserts or removals.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });


    }

    /**
     * Item的个数
     */
    @Override
    public int getItemCount() {
        // Throws if setList has not been called yet, since mFruitList is still null.
        return mFruitList.size();
    }


    /**
     * 自定义的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * xibie holds the row name; neirong1 and neirong2 hold the two requirement lines.
         */
        TextView xibie;
        TextView neirong1;
        TextView neirong2;
        public ViewHolder(View view) {
            super(view);
            xibie = (TextView) view.findViewById(R.id.xibie);
            neirong1 = (TextView) view.findViewById(R.id.neirong1);
            neirong2 = (TextView) view.findViewById(R.id.neirong2);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public interface OnItemClickListener {
        public void onClick(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        public void onClick(int position);
    }
}
