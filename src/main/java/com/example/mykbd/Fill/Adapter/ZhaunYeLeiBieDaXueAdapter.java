/*
 * Binds a list of ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean records to RecyclerView rows inflated
 * from zhaunyeleibiedaxueitem. Each row shows a name, a slash-joined attribute line, three tag
 * texts that are hidden when empty, and a count of the entries in get_$0(). setList must get a
 * non-null list before the adapter is attached, because getItemCount and onBindViewHolder read
 * mFruitList without a null check. Row taps, long presses and taps on chakanzhaunyebut go by
 * position to three callbacks that are set separately.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.ZhaunYePiPeiDaXueMOdel;
import com.example.mykbd.R;

import java.util.List;

public class ZhaunYeLeiBieDaXueAdapter extends RecyclerView.Adapter<ZhaunYeLeiBieDaXueAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean> mFruitList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Receives taps on chakanzhaunyebut. Unlike the other two listeners it is called without a
     * null check, so it must be set before such a tap can happen.
     */
    private InTtemBTListener BTlistener;

    public void setBTlistener(InTtemBTListener BTlistener) {
        this.BTlistener = BTlistener;
    }

    //构造方法（Java面向对象）
    public ZhaunYeLeiBieDaXueAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so a caller replacing data
     * after attachment has to call a notify method itself.
     */
    public void setList(List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean> list) {
        this.mFruitList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhaunyeleibiedaxueitem, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean infoModel = mFruitList.get(position);
        holder.name.setText(infoModel.getCName());
        // With getClass1() "A", getNature() "B" and getClass4() "C" this shows "A/B/C"; a null
        // getter result appears as "null" through string concatenation.
        holder.shuxing.setText(infoModel.getClass1() + "/" + infoModel.getNature() + "/" + infoModel.getClass4());

        holder.shuangyiliu.setText(infoModel.getClass5());
        holder.eryaoyao.setText(infoModel.getClass3());
        holder.jiubawu.setText(infoModel.getClass2());
        // The count is the size of get_$0(), so three entries show "共3个专业"; a null list there
        // throws on size().
        holder.zhuanyeshu.setText("共" + infoModel.get_$0().size() + "个专业");
        //查看专业的点击事件
        holder.chakanzhaunyebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes 1 as the button code, with the position captured when this row was
                // last bound.
                BTlistener.onBt1(1, position);
            }
        });




        // jiubawu uses INVISIBLE, which keeps its space in the row, while the other two tags use
        // GONE and collapse. Each check reads back the text that was just set.
        if (holder.jiubawu.getText().toString().equals("")) {
            holder.jiubawu.setVisibility(View.INVISIBLE);

        } else {
            holder.jiubawu.setVisibility(View.VISIBLE);
        }
        if (holder.eryaoyao.getText().toString().equals("")) {
            holder.eryaoyao.setVisibility(View.GONE);
        } else {
            holder.eryaoyao.setVisibility(View.VISIBLE);
        }
        if (holder.shuangyiliu.getText().toString().equals("")) {
            holder.shuangyiliu.setVisibility(View.GONE);
        } else {
            holder.shuangyiliu.setVisibility(View.VISIBLE);
        }


        //正常的点击事件

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        // Returning true consumes the long press, so the row's click listener is not fired as
        // well.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was never called.
        return mFruitList.size();
    }

    public void setOnItemClickListener(ZhaunYeLeiBieDaXueAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ZhaunYeLeiBieDaXueAdapter.OnItemLongClickListener longClicklistener) {
        this.longClickListener = longClicklistener;
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    /**
     * The first argument names which button was tapped; this adapter only ever sends 1.
     */
    public interface InTtemBTListener {
        void onBt1(int bt, int position);
    }


    /**
     * Each position is its own view type, so a holder is only rebound to the same position. A
     * search or filter can put another university there, so every bind sets the tags' visibility.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //item设置
    static class ViewHolder extends RecyclerView.ViewHolder {
        Button but;
        TextView name,shuxing,jiubawu,eryaoyao,shuangyiliu,zhuanyeshu,chakanzhaunyebut;

        /**
         * Looks each view up once per holder so binding does not search the view tree again; an id
         * missing from the layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            but = itemView.findViewById(R.id.but);
            name = itemView.findViewById(R.id.name);
            shuxing = itemView.findViewById(R.id.shuxing);
            jiubawu = itemView.findViewById(R.id.jiubawu);
            eryaoyao = itemView.findViewById(R.id.eryaoyao);
            shuangyiliu = itemView.findViewById(R.id.shuangyiliu);
            zhuanyeshu = itemView.findViewById(R.id.zhuanyeshu);
            chakanzhaunyebut = itemView.findViewById(R.id.chakanzhaunyebut);


        }
    }
}
