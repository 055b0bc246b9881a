/*
 * Binds ZhuanYeDaXueLieBiaoMOdel.DataBean records to rows inflated from zhuanyedaxueliebiaoitem.
 * Each row shows a name, a class1/nature line, a first-choice line whose wording depends on a type
 * string, and three tags that are hidden when empty. setList supplies the list and the type string
 * together and must run before binding, because onBindViewHolder calls equals on mleixing and
 * reads mFruitList without null checks. Taps and long presses go to optional listeners by
 * position.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeDaXueLieBiaoMOdel;
import com.example.mykbd.R;

import java.util.List;

public class ZhuanYeDaXueLieBiaoAdapter extends RecyclerView.Adapter<ZhuanYeDaXueLieBiaoAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ZhuanYeDaXueLieBiaoMOdel.DataBean> mFruitList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * The type string from setList; only the exact value "312" is tested for.
     */
    private String mleixing;

    //构造方法（Java面向对象）
    public ZhuanYeDaXueLieBiaoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    /**
     * Both values are replaced on every call; nothing here notifies the RecyclerView of the
     * change.
     */
    public void setList(List<ZhuanYeDaXueLieBiaoMOdel.DataBean> list, String leixing) {
        this.mFruitList = list;
        this.mleixing = leixing;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhuanyedaxueliebiaoitem, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZhuanYeDaXueLieBiaoMOdel.DataBean infoModel = mFruitList.get(position);

        holder.name.setText(infoModel.getC_name());
        // With getClass1() "A" and getNature() "B" this gives "A/B"; unlike the other list adapter
        // there is no third part.
        holder.shuxing.setText(infoModel.getClass1() + "/" + infoModel.getNature());


        // "312" puts the "[首选]" label in front of getFirst_choice(); any other value, such as
        // "33", adds "（均需选考）" after the same text.
        if (mleixing.equals("312")){
            holder.shouxuan.setText("[首选]" + infoModel.getFirst_choice());
        }else {
            holder.shouxuan.setText(infoModel.getFirst_choice() + "（均需选考）");
        }

        holder.shuangyiliu.setText(infoModel.getClass5());
        holder.eryaoyao.setText(infoModel.getClass3());
        holder.jiubaowu.setText(infoModel.getClass2());
        // Empty tags are made INVISIBLE rather than GONE, so the row keeps their space and the
        // remaining tags stay where they are.
        if (holder.jiubaowu.getText().toString().equals("")) {
            holder.jiubaowu.setVisibility(View.INVISIBLE);

        }
        if (holder.eryaoyao.getText().toString().equals("")) {
            holder.eryaoyao.setVisibility(View.INVISIBLE);
        }
        if (holder.shuangyiliu.getText().toString().equals("")) {
            holder.shuangyiliu.setVisibility(View.INVISIBLE);
        }


        // The captured position is the one from this bind, which matches the row because each
        // holder serves only one view type.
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
                // Returning true consumes the long press, so a click is not also delivered.
                return true;
            }
        });


    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException if setList was never called.
        return mFruitList.size();
    }

    public void setOnItemClickListener(ZhuanYeDaXueLieBiaoAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ZhuanYeDaXueLieBiaoAdapter.OnItemLongClickListener longClicklistener) {
        this.longClickListener = longClicklistener;
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type and recycle pool.
        // onCreateViewHolder ignores viewType, so the same layout is still inflated.
        return position;
    }

    //item设置
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, shuxing, shouxuan, shuangyiliu, eryaoyao, jiubaowu;


        /**
         * Caches the six text views once per holder; ids missing from the layout leave null
         * fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            shuxing = itemView.findViewById(R.id.shuxing);
            shouxuan = itemView.findViewById(R.id.shouxuan);
            shuangyiliu = itemView.findViewById(R.id.shuangyiliu);
            eryaoyao = itemView.findViewById(R.id.eryaoyao);
            jiubaowu = itemView.findViewById(R.id.jiubaowu);
        }
    }
}
