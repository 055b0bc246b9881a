/*
 * Binds rows for a RecyclerView, each showing a name, a percentage and a count button, taken from
 * one of two model lists chosen by a type string. setList or setList2 must be called before the
 * adapter is attached, because getItemCount and onBindViewHolder read mleixing and the matching
 * list: "312" selects mFruitList and any other value selects mFruitList2. Binding finds the
 * percentage and the count by reflection, looking for the fields named by selected plus "_rate"
 * and "_edu" on each row object. Taps on the count button, row taps and long presses go out
 * through three listener interfaces, together with the bound position.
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

public class ZhuanYePiPeiAdapter extends RecyclerView.Adapter<ZhuanYePiPeiAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ZhuanYePiPeiAdapter.OnItemClickListener listener; // 注意这里是我们自己 OnItemClickListener
    private ZhuanYePiPeiAdapter.OnItemLongClickListener longClickListener;
    /**
     * Only one of these two lists is read at a time, chosen by mleixing, so the other may stay
     * null.
     */
    private List<XuanKeFangAnModel.DataBean.DatasBean> mFruitList;
    private List<XuanKeFangAnModel2.DataBean.DatasBean> mFruitList2;
    private InTtemBTListener BTlistener;
    /**
     * Prefix of the field names read by reflection in onBindViewHolder; for example "abc" makes it
     * look for the fields abc_rate and abc_edu.
     */
    private String selected;
    private String mleixing;
    /**
     * Replaces the list and both keys without calling notifyDataSetChanged, so a caller refreshing
     * an attached adapter must notify it itself.
     */
    public void setList(List<XuanKeFangAnModel.DataBean.DatasBean> mFruitList, String selected, String mleixing){
        this.mFruitList = mFruitList;
        this.selected = selected;
        this.mleixing=mleixing;
    }
    public void setList2(List<XuanKeFangAnModel2.DataBean.DatasBean> mFruitList2, String selected, String mleixing){
        this.mFruitList2 = mFruitList2;
        this.selected = selected;
        this.mleixing=mleixing;
    }
    // 构造方法，可以在这里传递数据
    public ZhuanYePiPeiAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // 该方法负责创建 ViewHolder，并加载子项的布局
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhuanyepipeiitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    // 该方法负责对子项中的数据进行赋值
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Builds the two field names to match; with selected = "abc" these are "abc_rate" and
        // "abc_edu".
        String str = selected + "_rate";
        String str1 = selected + "_edu";
        Log.i("msg", "mleixing"+ mleixing);
        // Only the exact string "312" picks the first model list; any other type uses the second
        // list, and both branches run the same lookup on different row classes.
        if (mleixing.equals("312")){
            XuanKeFangAnModel.DataBean.DatasBean fruit= mFruitList.get(position);
            holder.zhuanyelei.setText(fruit.getZyname());
            Log.i("msg", "str"+ str);
            // Scans the declared fields of the row object instead of calling getters, so the value
            // shown follows the selected key at runtime.
            Field[] fields = fruit.getClass().getDeclaredFields();
            String[] name = new String[fields.length];
            String[] value = new String[fields.length];
            try {
                // Opens private fields to reflective reads; without it get would throw
                // IllegalAccessException, the catch would end the scan and both views would stay
                // unfilled.
                Field.setAccessible(fields, true);
                for (int i = 0; i < name.length; i++) {
                    name[i] = fields[i].getName(); // 获取字段名
                    // Each field is read as a String; a field of another type makes this cast
                    // throw, and the catch then stops the scan, so fields after it are not
                    // checked.
                    value[i] = (String) fields[i].get(fruit); // 获取字段值
                    Log.i("msg", "name[i]aa==" + name[i]);
                    Log.i("msg", "value[i]aa==" + value[i]);
                    if (str.equals(name[i])) {
                        Log.i("msg", "name[i]" + name[i]);
                        Log.i("msg", "value[i]" + value[i]);
                        // A value of "85" shows as "85%".
                        holder.pipeidu.setText(value[i]+"%");
                    }
                    if (str1.equals(name[i])) {
                        Log.i("msg", "name[i]" + name[i]);
                        Log.i("msg", "value[i]" + value[i]);
                        // A value of "12" shows as "共12所".
                        holder.xuexiaoshubut.setText("共"+value[i]+"所");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            XuanKeFangAnModel2.DataBean.DatasBean fruit= mFruitList2.get(position);
            holder.zhuanyelei.setText(fruit.getZyname());
            Log.i("msg", "str"+ str);
            Field[] fields = fruit.getClass().getDeclaredFields();
            String[] name = new String[fields.length];
            String[] value = new String[fields.length];
            try {
                Field.setAccessible(fields, true);
                for (int i = 0; i < name.length; i++) {
                    name[i] = fields[i].getName(); // 获取字段名
                    value[i] = (String) fields[i].get(fruit); // 获取字段值
                    Log.i("msg", "name[i]aa==" + name[i]);
                    Log.i("msg", "value[i]aa==" + value[i]);
                    if (str.equals(name[i])) {
                        Log.i("msg", "name[i]" + name[i]);
                        Log.i("msg", "value[i]" + value[i]);
                        holder.pipeidu.setText(value[i]+"%");
                    }
                    if (str1.equals(name[i])) {
                        Log.i("msg", "name[i]" + name[i]);
                        Log.i("msg", "value[i]" + value[i]);
                        holder.xuexiaoshubut.setText("共"+value[i]+"所");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The click hands back the texts currently shown, so the receiver gets formatted strings
        // such as "85%" and "共12所" rather than raw field values, with the constant 1 as first
        // argument.
        holder.xuexiaoshubut.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("msg", "7777");
                Log.i("msg", "" + holder.xuexiaoshubut.getText().toString());
                Log.i("msg", "" + holder.pipeidu.getText().toString());
                // position is the one captured when this holder was last bound; it changes only
                // when the row is bound again.
                BTlistener.onBt1(1, position, holder.pipeidu.getText().toString(), holder.xuexiaoshubut.getText().toString());
            }
        } );

        // 为子项设置单击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //传入接口，让activity去实现，我们只负责回调
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

        // 为子项设置长按事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Returns true even when no listener is set, so the long press is always consumed
                // and no normal click follows it.
                return true;
            }
        });
    }

    // 返回子项个数
    @Override
    public int getItemCount() {
        int getItemCount = 0;
        // Uses the same type rule as onBindViewHolder, so the count and the bound rows come from
        // the same list.
        if (mleixing.equals("312")){
            getItemCount = mFruitList.size();
        }else{
            getItemCount = mFruitList2.size();
        }
        return getItemCount;
    }

    // 我们自定义一个接口来实现子项的单击事件回调
    public interface OnItemClickListener {
        void onClick(int position);
    }

    // 设置单击子项回调的方法
    public void setOnItemClickListener(ZhuanYePiPeiAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    // 我们自定义一个接口来实现子项的长按事件回调
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    // 设置长按子项回调的方法
    public void setOnItemLongClickListener(ZhuanYePiPeiAdapter.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    // ViewHolder(加载item) 的设定
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row and reused on every rebind of that holder.
         */
        Button xuexiaoshubut;
        TextView zhuanyelei;
        TextView pipeidu;
        public ViewHolder(View view) {
            super(view);
            xuexiaoshubut = (Button) view.findViewById(R.id.xuexiaoshubut);
            zhuanyelei = (TextView) view.findViewById(R.id.zhuanyelei);
            pipeidu = (TextView) view.findViewById(R.id.pipeidu);
        }
    }

    public void setBTlistener(InTtemBTListener BTlistener) {
        this.BTlistener = BTlistener;
    }

    //自定义一个接口来实现子项的单击事件
    public interface InTtemBTListener {
        /**
         * This adapter passes 1 as mvalue, the shown percentage text as mstring1 and the shown
         * count text as mstring2.
         */
        void onBt1(int mvalue, int position, String mstring1, String mstring2);
    }

}
