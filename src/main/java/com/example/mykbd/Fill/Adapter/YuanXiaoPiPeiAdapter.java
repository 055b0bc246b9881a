/*
 * Shows matching colleges from one of two list types, chosen by leixing: "312" reads
 * XuanKeFangAnModel entries, and any other value reads XuanKeFangAnModel2 entries. Each row shows
 * a name, a slash-joined attribute line and three tag views that are hidden when empty. It also
 * shows a match rate found by reflection: the entry's field named selected + "_rate" is read and
 * shown with a "%" suffix. The caller must use whichever of setList or setList2 matches the
 * leixing it passes, because getItemCount and onBindViewHolder pick the list by leixing alone.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel2;
import com.example.mykbd.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 匹配院校适配器
 */
public class YuanXiaoPiPeiAdapter extends RecyclerView.Adapter<YuanXiaoPiPeiAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Used when leixing is "312"; mFruitList2 serves every other value.
     */
    private List<XuanKeFangAnModel.DataBean.EduDatasBean> mFruitList;
    private List<XuanKeFangAnModel2.DataBean.EduDatasBean> mFruitList2;
    private Context context;
    /**
     * leixing picks which list is read. selected names the rate field, so "abc" leads to a field
     * named "abc_rate".
     */
    private String leixing,selected;

    public YuanXiaoPiPeiAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * 数据源传进来
     */
    public void setList(List<XuanKeFangAnModel.DataBean.EduDatasBean> mFruitList, String leixing,String selected) {
        // Leaves mFruitList2 as it was, so the leixing passed here should be "312", or the other
        // list would be read.
        this.mFruitList = mFruitList;
        this.leixing=leixing;
        this.selected=selected;
    }

    /**
     * 数据源传进来
     */
    public void setList2(List<XuanKeFangAnModel2.DataBean.EduDatasBean> mFruitList, String leixing,String selected) {

        // Counterpart of setList for the second model type; the leixing passed here should not be
        // "312".
        this.mFruitList2 = mFruitList;
        this.leixing=leixing;
        this.selected=selected;
    }

    /**
     * 用来创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yuanxiaopipeiitem, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * 用来绑定数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Builds the name of the field that holds the match rate, so selected "abc" gives
        // "abc_rate". A null selected gives "null_rate", which matches no field.
        String str=selected+"_rate";
        Log.i("msg","str"+str);

        if (leixing.equals("312")) {
            XuanKeFangAnModel.DataBean.EduDatasBean model = mFruitList.get(position);
            viewHolder.name.setText(model.getCname());
            viewHolder.shuxing.setText(model.getClass1()+"/"+model.getNature()+"/"+model.getClass4());
            viewHolder.shuangyiliu.setText(model.getClass5());
            viewHolder.eryaoyao.setText(model.getClass3());
            viewHolder.jiubawu.setText(model.getClass2());

            // jiubawu becomes INVISIBLE and keeps its space in the layout. The two views below
            // become GONE and give their space up. None of them is set back to VISIBLE.
            if(viewHolder.jiubawu.getText().toString().equals("")){
                viewHolder.jiubawu.setVisibility(View.INVISIBLE);
            }
            if(viewHolder.eryaoyao.getText().toString().equals("")){
                viewHolder.eryaoyao.setVisibility(View.GONE);
            }
            if(viewHolder.shuangyiliu.getText().toString().equals("")){
                viewHolder.shuangyiliu.setVisibility(View.GONE);
            }
            // 通过反射找到名为 selected_rate 的字段，其值即匹配度
            Field[] fields = model.getClass().getDeclaredFields();
            String[] name=new String[fields.length];
            String[] value=new String[fields.length];

            try {
                // Setting the whole array accessible lets the bean's private fields be read.
                Field.setAccessible(fields, true);
                for (int i = 0; i < name.length; i++) {
                    name[i]=fields[i].getName();
                    // The cast needs every declared field to be a String. A field of another type
                    // throws, and the catch below ends the loop, so later fields, possibly
                    // including the rate field, are never checked.
                    value[i]=(String)fields[i].get(model);
                    Log.i("msg","name[i]aa=="+name[i]);
                    Log.i("msg","value[i]aa=="+value[i]);
                    // If no field name matches, pipeidu keeps its previous text.
                    if(str.equals(name[i])){
                        Log.i("msg","name[i]"+name[i]);
                        Log.i("msg","value[i]"+value[i]);
                        viewHolder.pipeidu.setText(value[i]+"%");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Applies the same display and reflection steps as the branch above to the
            // XuanKeFangAnModel2 entry.
            XuanKeFangAnModel2.DataBean.EduDatasBean model = mFruitList2.get(position);
            viewHolder.name.setText(model.getCname());
            viewHolder.shuxing.setText(model.getClass1()+"/"+model.getNature()+"/"+model.getClass4());
            viewHolder.shuangyiliu.setText(model.getClass5());
            viewHolder.eryaoyao.setText(model.getClass3());
            viewHolder.jiubawu.setText(model.getClass2());

            if(viewHolder.jiubawu.getText().toString().equals("")){
                viewHolder.jiubawu.setVisibility(View.INVISIBLE);
            }
            if(viewHolder.eryaoyao.getText().toString().equals("")){
                viewHolder.eryaoyao.setVisibility(View.GONE);
            }
            if(viewHolder.shuangyiliu.getText().toString().equals("")){
                viewHolder.shuangyiliu.setVisibility(View.GONE);
            }

            // 通过反射找到名为 selected_rate 的字段，其值即匹配度
            Field[] fields = model.getClass().getDeclaredFields();
            String[] name=new String[fields.length];
            String[] value=new String[fields.length];

            try {
                Field.setAccessible(fields, true);
                for (int i = 0; i < name.length; i++) {
                    name[i]=fields[i].getName();
                    value[i]=(String)fields[i].get(model);
                    Log.i("msg","name[i]aa=="+name[i]);
                    Log.i("msg","value[i]aa=="+value[i]);
                    if(str.equals(name[i])){
                        Log.i("msg","name[i]"+name[i]);
                        Log.i("msg","value[i]"+value[i]);
                        viewHolder.pipeidu.setText(value[i]+"%");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // There is no null check here, so tapping the button with no BTlistener set throws. The
        // first argument is always 1.
        viewHolder.but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BTlistener.onBt1(1,position);

            }
        });

        // Reports the position captured at bind time; nothing happens without a listener.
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
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder created for one position is only ever
        // reused for that same position. Visibility changed for one row therefore never carries
        // over to another row.
        return position;
    }


    /**
     * Item的个数
     */
    @Override
    public int getItemCount() {
        // Must agree with the list that was passed in. With "312" a null mFruitList throws; with
        // any other value a null mFruitList2 throws.
        if (leixing.equals("312")) {
            return mFruitList.size();
        }else {
            return mFruitList2.size();
        }

    }


    /**
     * 自定义的ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * name and shuxing take the title and the attribute line. jiubawu, eryaoyao and
         * shuangyiliu are the tag views, pipeidu shows the rate, and but is the row button.
         */
        private TextView name, shuxing;
        Button but;
        TextView jiubawu;
        TextView eryaoyao;
        TextView shuangyiliu;

        TextView pipeidu;

        public ViewHolder(View view) {
            super(view);

            but = (Button) view.findViewById(R.id.but);
            name = (TextView) view.findViewById(R.id.name);
            shuxing = (TextView) view.findViewById(R.id.shuxing);
            jiubawu = (TextView) view.findViewById(R.id.jiubawu);
            eryaoyao = (TextView) view.findViewById(R.id.eryaoyao);
            shuangyiliu = (TextView) view.findViewById(R.id.shuangyiliu);
            pipeidu= (TextView) view.findViewById(R.id.pipeidu);
        }


    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener {
        public void onClick(int position);
    }

    public interface OnItemLongClickListener {
        public void onClick(int position);
    }

    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Receives row-button taps; unlike the other two listeners, it is called without a null check.
     */
    private InTtemBTListener BTlistener;

    public void setBTlistener(InTtemBTListener BTlistener) {
        this.BTlistener = BTlistener;
    }

    /**
     * type tells which control fired; this adapter always passes 1.
     */
    public interface InTtemBTListener {
        public void onBt1(int type, int position);

    }
}
