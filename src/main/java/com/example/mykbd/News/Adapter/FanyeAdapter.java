/*
 * Shows a list of news groups in a RecyclerView, drawing each group with one of three card layouts
 * chosen by the group's numeric type string. getItemViewType parses that string,
 * onCreateViewHolder inflates the matching layout into its holder, and onBindViewHolder fills one,
 * three or four stories from the group's new_id list. Covers load through Glide, and each image
 * view keeps its last URL as a tag so a rebind with the same URL skips the reload. Taps on a whole
 * row go to the item click and long-click listeners. Taps on story areas go to one of eight
 * numbered button listeners, which get a kind of 1 and the adapter position.
 */
package com.example.mykbd.News.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.News.Model.FanyeModel;
import com.example.mykbd.R;

import java.util.List;

public class FanyeAdapter extends RecyclerView.Adapter {
    /**
     * Backing data, set through setList; getItemCount and getItemViewType read it directly, so it
     * must be set before the RecyclerView asks for items.
     */
    List<FanyeModel.DataBean> mFruitList;
    LayoutInflater inflater;
    /**
     * Kept for Glide loads and for reading the status bar height while binding type 3 rows.
     */
    Context context;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Eight button callbacks, each set by its own setter and each fired from one clickable area: 1
     * to 4 from the four tiles of type 3, 5 to 7 from the three areas of type 2, and 8 from the
     * full card of type 1.
     */
    private FlipAdapter2.InTtemBTListener1 BTlistener1;
    private FlipAdapter2.InTtemBTListener2 BTlistener2;
    private FlipAdapter2.InTtemBTListener3 BTlistener3;
    private FlipAdapter2.InTtemBTListener4 BTlistener4;
    private FlipAdapter2.InTtemBTListener5 BTlistener5;
    private FlipAdapter2.InTtemBTListener6 BTlistener6;
    private FlipAdapter2.InTtemBTListener7 BTlistener7;
    private FlipAdapter2.InTtemBTListener8 BTlistener8;

    /**
     * Only stores the reference and does not notify the RecyclerView, so the caller must request a
     * refresh after replacing the list.
     */
    public void setList(List<FanyeModel.DataBean> flist) {
        this.mFruitList = flist;
    }
    //构造器初始化一些东西
    public FanyeAdapter(Context context) {

        // This inflater is built from the constructor's context, while onCreateViewHolder inflates
        // through the parent's context instead.
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is not 1, 2 or 3, so every item's type string must parse to one
        // of those three values.
        RecyclerView.ViewHolder holder = null;
        View view;
        //通过布局文件获取一个view，最终要返回一个ViewHolder，所以将view传进ViewHolder
        switch (viewType) {
            // The layout numbers don't follow the type numbers: type 2 uses zhediebuju3 and type 3
            // uses zhediebuju2.
            case 1:
                //返回通过LayoutInflater的from方法加载布局的inflate方法
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.zhediebuju1, parent, false);
                holder = new MyViewHolder1(view);
                break;
            case 2:
                //返回通过LayoutInflater的from方法加载布局的inflate方法
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.zhediebuju3, parent, false);
                holder = new MyViewHolder2(view);
                break;
            case 3:
                //返回通过LayoutInflater的from方法加载布局的inflate方法
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.zhediebuju2, parent, false);
                holder = new MyViewHolder3(view);
                break;

        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The group's type decides how many entries of getNew_id() are read below: type 1 reads
        // index 0, type 2 reads 0 to 2, and type 3 reads 0 to 3. A shorter list throws
        // IndexOutOfBoundsException.
        final FanyeModel.DataBean fanyeModel = mFruitList.get(position);
        // The anonymous listeners capture the position passed to this bind. If items move without
        // a rebind, the callback reports the old position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null) {
                    listener.onClick(position);//执行全局的点击方法
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null){
                    longClickListener.onClick(position);//执行全局的点击方法
                }
                // Returning true consumes the long press, so the row's click listener does not
                // also fire when the finger lifts.
                return true;
            }
        });
        // Parsed the same way as in getItemViewType, so the cast in each case matches the holder
        // that onCreateViewHolder built for that type.
        switch (Integer.parseInt(fanyeModel.getType())){
            case 1:
                MyViewHolder1 holder1 = (MyViewHolder1) holder;
                //图片地址改变时才重新加载
                if (!fanyeModel.getNew_id().get(0).getCover().equals(holder1.dandatu.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(0).getCover()).into(holder1.dandatu);
                    holder1.dandatu.setTag(fanyeModel.getNew_id().get(0).getCover());
                }

                holder1.title.setText(fanyeModel.getNew_id().get(0).getTitle());
                // The stats line joins source, two spaces, the praise count and the word 阅读. For
                // example, source "A" with praise count 12 shows "A  12阅读".
                holder1.geshu.setText(fanyeModel.getNew_id().get(0).getSource()+"  "+fanyeModel.getNew_id().get(0).getPraise_num()+"阅读");
                holder1.quantubuju.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "ccc");
                        // The full-card area of type 1 reports through listener 8 with kind 1.
                        // Listener 8 must be set before a type 1 row is tapped.
                        BTlistener8.onBt8(1,position);
                    }
                });

                break;
            case 2:
                // Type 2 shows story 0 as the large picture at the top and stories 1 and 2 as two
                // smaller items with title, info, stats and label.
                MyViewHolder2 holder2 = (MyViewHolder2) holder;
                if (!fanyeModel.getNew_id().get(0).getCover().equals(holder2.datu.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(0).getCover()).into(holder2.datu);
                    holder2.datu.setTag(fanyeModel.getNew_id().get(0).getCover());
                }

                holder2.datutitle.setText(fanyeModel.getNew_id().get(0).getTitle());
                holder2.datugeshu.setText(fanyeModel.getNew_id().get(0).getSource()+"  "+fanyeModel.getNew_id().get(0).getPraise_num()+"阅读");

                if (!fanyeModel.getNew_id().get(1).getCover().equals(holder2.tupian1.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(1).getCover()).into(holder2.tupian1);
                    holder2.tupian1.setTag(fanyeModel.getNew_id().get(1).getCover());
                }
                if (!fanyeModel.getNew_id().get(2).getCover().equals(holder2.tupian2.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(2).getCover()).into(holder2.tupian2);
                    holder2.tupian2.setTag(fanyeModel.getNew_id().get(2).getCover());
                }
                holder2.title.setText(fanyeModel.getNew_id().get(1).getTitle());
                holder2.title2.setText(fanyeModel.getNew_id().get(2).getTitle());
                holder2.info.setText(fanyeModel.getNew_id().get(1).getInfo());
                holder2.info2.setText(fanyeModel.getNew_id().get(2).getInfo());
                holder2.zangeshu.setText(fanyeModel.getNew_id().get(1).getSource()+"  "+fanyeModel.getNew_id().get(1).getPraise_num()+"阅读");
                holder2.zangeshu2.setText(fanyeModel.getNew_id().get(2).getSource()+"  "+fanyeModel.getNew_id().get(2).getPraise_num()+"阅读");
                holder2.biaoqian1.setText(fanyeModel.getNew_id().get(1).getLabel());
                holder2.biaoqian2.setText(fanyeModel.getNew_id().get(2).getLabel());
                holder2.banpingdatubut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "bbb");
                        // Type 2 reports the large picture through listener 5 and its two smaller
                        // items through listeners 6 and 7. Each passes kind 1 and the row
                        // position, so the receiver tells the areas apart by which callback fires.
                        BTlistener5.onBt5(1,position);
                    }
                });
                holder2.bantuitem1but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "hhh");
                        BTlistener6.onBt6(1,position);
                    }
                });
                holder2.bantuitem2but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "iii");
                        BTlistener7.onBt7(1,position);
                    }
                });
                break;
            case 3:
                MyViewHolder3 holder3 = (MyViewHolder3) holder;
                // Each bind sizes the status-bar spacer view to the full width and to the current
                // status bar height, so the tiles below start under the system status bar.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context));
                holder3.zhuangtailan.setLayoutParams(linearParams);
                // The four covers use the same tag check as the other types, one tile at a time,
                // so a single changed URL reloads only that tile.
                if (!fanyeModel.getNew_id().get(0).getCover().equals(holder3.tupian1.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(0).getCover()).into(holder3.tupian1);
                    holder3.tupian1.setTag(fanyeModel.getNew_id().get(0).getCover());
                }
                if (!fanyeModel.getNew_id().get(1).getCover().equals(holder3.tupian2.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(1).getCover()).into(holder3.tupian2);
                    holder3.tupian2.setTag(fanyeModel.getNew_id().get(1).getCover());
                }
                if (!fanyeModel.getNew_id().get(2).getCover().equals(holder3.tupian3.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(2).getCover()).into(holder3.tupian3);
                    holder3.tupian3.setTag(fanyeModel.getNew_id().get(2).getCover());
                }
                if (!fanyeModel.getNew_id().get(3).getCover().equals(holder3.tupian4.getTag())){
                    Glide.with(context).load(fanyeModel.getNew_id().get(3).getCover()).into(holder3.tupian4);
                    holder3.tupian4.setTag(fanyeModel.getNew_id().get(3).getCover());
                }
                // Tile n shows story n-1 in title, info, stats and label, the same order as the
                // covers above.
                holder3.title.setText(fanyeModel.getNew_id().get(0).getTitle());
                holder3.title2.setText(fanyeModel.getNew_id().get(1).getTitle());
                holder3.title3.setText(fanyeModel.getNew_id().get(2).getTitle());
                holder3.title4.setText(fanyeModel.getNew_id().get(3).getTitle());
                holder3.info.setText(fanyeModel.getNew_id().get(0).getInfo());
                holder3.info2.setText(fanyeModel.getNew_id().get(1).getInfo());
                holder3.info3.setText(fanyeModel.getNew_id().get(2).getInfo());
                holder3.info4.setText(fanyeModel.getNew_id().get(3).getInfo());
                holder3.zangeshu.setText(fanyeModel.getNew_id().get(0).getSource()+"  "+fanyeModel.getNew_id().get(0).getPraise_num()+"阅读");
                holder3.zangeshu2.setText(fanyeModel.getNew_id().get(1).getSource()+"  "+fanyeModel.getNew_id().get(1).getPraise_num()+"阅读");
                holder3.zangeshu3.setText(fanyeModel.getNew_id().get(2).getSource()+"  "+fanyeModel.getNew_id().get(2).getPraise_num()+"阅读");
                holder3.zangeshu4.setText(fanyeModel.getNew_id().get(3).getSource()+"  "+fanyeModel.getNew_id().get(3).getPraise_num()+"阅读");
                holder3.biaoqian1.setText(fanyeModel.getNew_id().get(0).getLabel());
                holder3.biaoqian2.setText(fanyeModel.getNew_id().get(1).getLabel());
                holder3.biaoqian3.setText(fanyeModel.getNew_id().get(2).getLabel());
                holder3.biaoqian4.setText(fanyeModel.getNew_id().get(3).getLabel());
                holder3.item1but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "aaa");
                        // Tiles 1 to 4 map one to one onto listeners 1 to 4. Each listener must be
                        // set before its tile is tapped, and each receives kind 1 and the row
                        // position.
                        BTlistener1.onBt1(1,position);
                    }
                });
                holder3.item2but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "eee");
                        BTlistener2.onBt2(1,position);
                    }
                });
                holder3.item3but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "fff");
                        BTlistener3.onBt3(1,position);
                    }
                });
                holder3.item4but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("msg", "ggg");
                        BTlistener4.onBt4(1,position);
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts groups, not stories, so one row can hold up to four stories.
        return mFruitList.size();

    }
    @Override
    public int getItemViewType(int position) {
        // The type string must hold a plain integer, or Integer.parseInt throws
        // NumberFormatException. The returned value is passed straight to onCreateViewHolder as
        // viewType.
        return Integer.parseInt(mFruitList.get(position).getType());
    }
    //三种viewholder
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        /**
         * Holder for type 1: one large cover, its title and stats line, and the RelativeLayout
         * that takes taps for the whole card.
         */
        ImageView dandatu;
        TextView title, geshu;
        RelativeLayout quantubuju;

        public MyViewHolder1(View view) {
            super(view);
            dandatu = (ImageView) view.findViewById(R.id.dandatu);
            title = (TextView) view.findViewById(R.id.title);
            geshu = (TextView) view.findViewById(R.id.geshu);
            quantubuju = (RelativeLayout) view.findViewById(R.id.quantubuju);
        }
    }

    /**
     * Holder for type 2: the datu fields belong to the large top story, the unnumbered and
     * 2-suffixed fields belong to the two smaller items, and the three RelativeLayouts are its tap
     * areas.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        ImageView datu,tupian1,tupian2;
        TextView datutitle,datugeshu ,title, title2, info, info2, zangeshu, zangeshu2, biaoqian1, biaoqian2;
        RelativeLayout banpingdatubut, bantuitem1but, bantuitem2but;

        public MyViewHolder2(View view) {
            super(view);
            datu = (ImageView) view.findViewById(R.id.datu);
            datutitle = (TextView) view.findViewById(R.id.datutitle);
            datugeshu = (TextView) view.findViewById(R.id.datugeshu);
            tupian1 = (ImageView) view.findViewById(R.id.tupian1);
            tupian2 = (ImageView) view.findViewById(R.id.tupian2);
            title = (TextView) view.findViewById(R.id.title);
            title2 = (TextView) view.findViewById(R.id.title2);
            info = (TextView) view.findViewById(R.id.info);
            info2 = (TextView) view.findViewById(R.id.info2);
            zangeshu = (TextView) view.findViewById(R.id.zangeshu);
            zangeshu2 = (TextView) view.findViewById(R.id.zangeshu2);
            banpingdatubut = (RelativeLayout) view.findViewById(R.id.banpingdatubut);
            bantuitem1but = (RelativeLayout) view.findViewById(R.id.bantuitem1but);
            bantuitem2but = (RelativeLayout) view.findViewById(R.id.bantuitem2but);
            biaoqian1 = (TextView) view.findViewById(R.id.biaoqian1);
            biaoqian2 = (TextView) view.findViewById(R.id.biaoqian2);
        }
    }

    /**
     * Holder for type 3: four parallel sets of image, title, info, stats, label and tap area, plus
     * the zhuangtailan spacer whose height is set on each bind.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {

        ImageView tupian1,tupian2,tupian3,tupian4;
        View zhuangtailan;
        TextView title,title2,title3,title4, info, info2, info3, info4,zangeshu, zangeshu2,zangeshu3,zangeshu4, biaoqian1,biaoqian2,biaoqian3,biaoqian4;
        RelativeLayout item1but,item2but,item3but,item4but;

        public MyViewHolder3(View view) {
            super(view);
            // The spacer is read as a plain View because only its layout params are changed.
            zhuangtailan = view.findViewById(R.id.zhuangtailan);
            tupian1 = (ImageView) view.findViewById(R.id.tupian1);
            tupian2 = (ImageView) view.findViewById(R.id.tupian2);
            tupian3 = (ImageView) view.findViewById(R.id.tupian3);
            tupian4 = (ImageView) view.findViewById(R.id.tupian4);
            title = (TextView) view.findViewById(R.id.title);
            title2 = (TextView) view.findViewById(R.id.title2);
            title3 = (TextView) view.findViewById(R.id.title3);
            title4 = (TextView) view.findViewById(R.id.title4);
            info = (TextView) view.findViewById(R.id.info);
            info2 = (TextView) view.findViewById(R.id.info2);
            info3 = (TextView) view.findViewById(R.id.info3);
            info4 = (TextView) view.findViewById(R.id.info4);
            zangeshu = (TextView) view.findViewById(R.id.zangeshu);
            zangeshu2 = (TextView) view.findViewById(R.id.zangeshu2);
            zangeshu3 = (TextView) view.findViewById(R.id.zangeshu3);
            zangeshu4 = (TextView) view.findViewById(R.id.zangeshu4);
            item1but = (RelativeLayout) view.findViewById(R.id.item1but);
            item2but = (RelativeLayout) view.findViewById(R.id.item2but);
            item3but = (RelativeLayout) view.findViewById(R.id.item3but);
            item4but = (RelativeLayout) view.findViewById(R.id.item4but);
            biaoqian1 = (TextView) view.findViewById(R.id.biaoqian1);
            biaoqian2 = (TextView) view.findViewById(R.id.biaoqian2);
            biaoqian3 = (TextView) view.findViewById(R.id.biaoqian3);
            biaoqian4 = (TextView) view.findViewById(R.id.biaoqian4);
        }
    }
    //封装点击点方法
    public void setOnItemClickListener(OnItemClickListener listener){
        // Replaces any earlier listener. Rows already bound see the new one, because their click
        // handlers read the field when tapped.
        this.listener=listener;
    }
    /**
     * Fired for a tap on the row's root view with the position captured at bind time. It does
     * nothing while no listener is set.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }
    //封装长按电方法
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        // Like the click setter, this is read when a long press happens, so it can be set after
        // binding.
        this.longClickListener=longClickListener;
    }
    /**
     * Fired for a long press on the row's root view. The press is consumed even when no listener
     * is set.
     */
    public interface OnItemLongClickListener{
        void onClick(int position);
    }

    public interface InTtemBTListener1 {
        /**
         * kind is always 1 from this adapter, and position is the adapter position from the bind.
         */
        void onBt1(int kind,int position);
    }

    /**
     * The stored field has FlipAdapter2's listener type, so callers pass an implementation of that
     * interface here.
     */
    public void setBTlistener1( FlipAdapter2.InTtemBTListener1 listener) {

        this.BTlistener1 = listener;
    }

    public interface InTtemBTListener2 {
        void onBt2(int kind,int position);
    }

    /**
     * Stores the listener fired by the second tile of type 3 rows.
     */
    public void setBTlistener2( FlipAdapter2.InTtemBTListener2 listener) {

        this.BTlistener2 = listener;
    }

    public interface InTtemBTListener3 {
        void onBt3(int kind,int position);
    }

    /**
     * Stores the listener fired by the third tile of type 3 rows.
     */
    public void setBTlistener3( FlipAdapter2.InTtemBTListener3 listener) {

        this.BTlistener3 = listener;
    }

    public interface InTtemBTListener4 {
        void onBt4(int kind,int position);
    }

    /**
     * Stores the listener fired by the fourth tile of type 3 rows.
     */
    public void setBTlistener4( FlipAdapter2.InTtemBTListener4 listener) {

        this.BTlistener4 = listener;
    }

    public interface InTtemBTListener5 {
        void onBt5(int kind,int position);
    }

    /**
     * Stores the listener fired by the large top picture of type 2 rows.
     */
    public void setBTlistener5( FlipAdapter2.InTtemBTListener5 listener) {

        this.BTlistener5 = listener;
    }

    public interface InTtemBTListener6 {
        void onBt6(int kind,int position);
    }

    /**
     * Stores the listener fired by the first smaller item of type 2 rows.
     */
    public void setBTlistener6( FlipAdapter2.InTtemBTListener6 listener) {

        this.BTlistener6 = listener;
    }

    public interface InTtemBTListener7 {
        void onBt7(int kind,int position);
    }

    /**
     * Stores the listener fired by the second smaller item of type 2 rows.
     */
    public void setBTlistener7( FlipAdapter2.InTtemBTListener7 listener) {

        this.BTlistener7 = listener;
    }

    public interface InTtemBTListener8 {
        void onBt8(int kind,int position);
    }

    /**
     * Stores the listener fired by the full-card area of type 1 rows.
     */
    public void setBTlistener8( FlipAdapter2.InTtemBTListener8 listener) {

        this.BTlistener8 = listener;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度的像素值。
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the system dimension by name in the android package. If the name is not found,
        // getIdentifier returns 0, and the next call throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        // Converts the dimension to whole pixels for the current screen density, which is the unit
        // LinearLayout.LayoutParams expects.
        return resources.getDimensionPixelSize(resourceId);
    }

}
