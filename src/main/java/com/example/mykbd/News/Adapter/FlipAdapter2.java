/*
 * Fills a list view in which each entry of mList holds a group of one to four items and is drawn
 * in one of three layouts. The entry's type string picks the layout through getItemViewType.
 * getView inflates that layout once, keeps its child views in a holder stored as the view's tag,
 * then fills images through Glide and texts from the entry's getNew_id() items on every bind. Taps
 * go out through eight single-method listener interfaces, each with its own setter. The host must
 * register them before users tap, and the adapter passes only a status and the row position.
 */
package com.example.mykbd.News.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.mykbd.News.Model.FanyeModel;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseAdapter with one row per entry of mList. getViewTypeCount and getItemViewType let
 * the list keep a separate recycle pool for each layout.
 */
public class FlipAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * The constructor assigns the caller's list itself, not a copy, so changes the caller makes to
     * that list appear on the next redraw, which notifyDataSetChanged requests. The ArrayList
     * created here is replaced at construction.
     */
    public List<FanyeModel.DataBean> mList = new ArrayList<>();
    /**
     * Eight slots, one per tap target. Slots 1 to 4 serve the four-item layout of type 3, 5 to 7
     * serve the large image and two items of type 2, and 8 serves the single block of type 1. Each
     * slot is null until its setter runs.
     */
    private InTtemBTListener1 BTlistener1;
    private InTtemBTListener2 BTlistener2;
    private InTtemBTListener3 BTlistener3;
    private InTtemBTListener4 BTlistener4;
    private InTtemBTListener5 BTlistener5;
    private InTtemBTListener6 BTlistener6;
    private InTtemBTListener7 BTlistener7;
    private InTtemBTListener8 BTlistener8;
    /**
     * A null list makes getCount throw NullPointerException on the first layout pass.
     */
    public FlipAdapter2(List<FanyeModel.DataBean> list, Context context) {
        mList = list;
        this.context= context;
    }
    @Override
    public int getCount() {
        // One row per entry, even though a row may show up to four items from that entry's
        // getNew_id() list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // No entry is handed out here. Click handlers receive the row position instead and can
        // read mList themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the four child views of the type 1 layout, so recycled rows skip findViewById.
     */
    class ViewHolder {
    ImageView dandatu;
    RelativeLayout quantubuju;
    TextView title;
    TextView geshu;
    }
    /**
     * Child views of the type 3 layout: a status bar spacer plus four image, title, info and count
     * slots, backed by entries 0 to 3 of getNew_id().
     */
    class ViewHolder2 {
        View zhuangtailan;
        ImageView tupian1;
        ImageView tupian2;
        ImageView tupian3;
        ImageView tupian4;
        TextView title;
        TextView title2;
        TextView title3;
        TextView title4;
        TextView info;
        TextView info2;
        TextView info3;
        TextView info4;
        TextView zangeshu;
        TextView zangeshu2;
        TextView zangeshu3;
        TextView zangeshu4;
        RelativeLayout item1but;
        RelativeLayout item2but;
        RelativeLayout item3but;
        RelativeLayout item4but;
    }
    /**
     * Child views of the type 2 layout: a large image fed by entry 0 and two smaller slots fed by
     * entries 1 and 2, each with its own tap area.
     */
    class ViewHolder3 {
        ImageView datu;
        ImageView tupian1;
        ImageView tupian2;
        TextView title;
        TextView title2;
        TextView info;
        TextView info2;
        TextView zangeshu;
        TextView zangeshu2;
        RelativeLayout banpingdatubut;
        RelativeLayout bantuitem1but;
        RelativeLayout bantuitem2but;
    }

    @Override
    public int getViewTypeCount() {
        // The types in use are 1, 2 and 3, so the count must cover 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Parses the entry's type string on every call, so a non-numeric string throws
        // NumberFormatException. For example, "3" yields 3 and picks the four-item layout.
        // ListView recycles a view only into a row of the same type, which is what lets each
        // branch of getView cast the tag to a single holder class.
        return Integer.parseInt(mList.get(position).getType());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only new views are inflated; recycled views reuse their holder and are bound again
            // The layout, the number of entries read from getNew_id() and the listeners used are
            // all chosen by this type. Type 1 needs at least one entry, type 2 at least three and
            // type 3 at least four, or the get calls throw IndexOutOfBoundsException.
            int type = getItemViewType(position);
            FanyeModel.DataBean datas=mList.get(position);
            if (type==1){
                Log.e("peng","1");
                ViewHolder viewHolder;
                // A null convertView means no recycled view of this type exists, so the layout is
                // inflated and its children are looked up once. The holder is stored with setTag
                // at the end of the branch and read back with getTag on later binds.
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(parent.getContext(), R.layout.zhediebuju1, null);
                    viewHolder.dandatu = convertView.findViewById(R.id.dandatu);
                    viewHolder.title = convertView.findViewById(R.id.title);
                    viewHolder.geshu = convertView.findViewById(R.id.geshu);
                    viewHolder.quantubuju = convertView.findViewById(R.id.quantubuju);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // Every field is set again on each bind, because a recycled view still shows the
                // image and text of the entry it last held.
                Glide.with(context).load(datas.getNew_id().get(0).getCover()).into(viewHolder.dandatu);
                viewHolder.title.setText(datas.getNew_id().get(0).getTitle());
                // Source and praise count are joined with two spaces. For example, a source of
                // Daily and a count of 12 gives "Daily  12".
                viewHolder.geshu.setText(datas.getNew_id().get(0).getSource()+"  "+datas.getNew_id().get(0).getPraise_num());
                viewHolder.quantubuju.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.i("msg","ccc");
                        // The position is the one captured when this view was last bound. The first
                        // argument is always 1. Listener 8 must be set before the first click,
                        // because it is called without a null check.
                        BTlistener8.onBt8(1,position);
                    }
                });
                // The tag is set after every bind, including on reused views, where it is the same
                // holder already stored.
                convertView.setTag(viewHolder);

            }else if (type==2){
                Log.e("peng","3");
                ViewHolder3 viewHolder3;
                if (convertView == null) {
                    viewHolder3 = new ViewHolder3();
                    // Type 2 uses ViewHolder3 and layout zhediebuju3, so the holder numbering does
                    // not follow the type number.
                    convertView = View.inflate(parent.getContext(), R.layout.zhediebuju3, null);
                    viewHolder3.datu = convertView.findViewById(R.id.datu);
                    viewHolder3.tupian1 = convertView.findViewById(R.id.tupian1);
                    viewHolder3.tupian2 = convertView.findViewById(R.id.tupian2);
                    viewHolder3.title = convertView.findViewById(R.id.title);
                    viewHolder3.title2 = convertView.findViewById(R.id.title2);
                    viewHolder3.info = convertView.findViewById(R.id.info);
                    viewHolder3.info2 = convertView.findViewById(R.id.info2);
                    viewHolder3.zangeshu = convertView.findViewById(R.id.zangeshu);
                    viewHolder3.zangeshu2 = convertView.findViewById(R.id.zangeshu2);

                    viewHolder3.banpingdatubut = convertView.findViewById(R.id.banpingdatubut);
                    viewHolder3.bantuitem1but = convertView.findViewById(R.id.bantuitem1but);
                    viewHolder3.bantuitem2but = convertView.findViewById(R.id.bantuitem2but);
                } else {
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                }

                // Entry 0 supplies only the large image; its title, info and count are not shown.
                // Entries 1 and 2 fill tupian1 and tupian2 and the two text slots below.
                Glide.with(context)
                        .load(datas.getNew_id().get(0).getCover())
                        .into(viewHolder3.datu);
                Glide.with(context)
                        .load(datas.getNew_id().get(1).getCover())
                        .into(viewHolder3.tupian1);
                Glide.with(context)
                        .load(datas.getNew_id().get(2).getCover())
                        .into(viewHolder3.tupian2);
                viewHolder3.title.setText(datas.getNew_id().get(1).getTitle());
                viewHolder3.title2.setText(datas.getNew_id().get(2).getTitle());
                viewHolder3.info.setText(datas.getNew_id().get(1).getInfo());
                viewHolder3.info2.setText(datas.getNew_id().get(2).getInfo());
                viewHolder3.zangeshu.setText(datas.getNew_id().get(1).getSource()+"  "+datas.getNew_id().get(1).getPraise_num());
                viewHolder3.zangeshu2.setText(datas.getNew_id().get(2).getSource()+"  "+datas.getNew_id().get(2).getPraise_num());
                viewHolder3.banpingdatubut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","bbb");
                        // Listeners 5, 6 and 7 belong to the large image and the two smaller
                        // slots. Like listener 8, they are called without a null check, so each
                        // must be set before its target can be tapped.
                        BTlistener5.onBt5(1,position);
                    }
                });
                viewHolder3.bantuitem1but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","hhh");
                        BTlistener6.onBt6(1,position);

                    }
                });
                viewHolder3.bantuitem2but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","iii");
                        BTlistener7.onBt7(1,position);

                    }
                });
                convertView.setTag(viewHolder3);

            }else if (type==3){
                Log.e("peng","2");
                ViewHolder2 viewHolder2;
                if (convertView == null) {
                    viewHolder2 = new ViewHolder2();
                    // Type 3 pairs with ViewHolder2 and layout zhediebuju2.
                    convertView = View.inflate(parent.getContext(), R.layout.zhediebuju2, null);
                    viewHolder2.zhuangtailan = convertView.findViewById(R.id.zhuangtailan);
                    viewHolder2.tupian1 = convertView.findViewById(R.id.tupian1);
                    viewHolder2.tupian2 = convertView.findViewById(R.id.tupian2);
                    viewHolder2.tupian3 = convertView.findViewById(R.id.tupian3);
                    viewHolder2.tupian4 = convertView.findViewById(R.id.tupian4);
                    viewHolder2.title = convertView.findViewById(R.id.title);
                    viewHolder2.title2 = convertView.findViewById(R.id.title2);
                    viewHolder2.title3 = convertView.findViewById(R.id.title3);
                    viewHolder2.title4 = convertView.findViewById(R.id.title4);
                    viewHolder2.info = convertView.findViewById(R.id.info);
                    viewHolder2.info2 = convertView.findViewById(R.id.info2);
                    viewHolder2.info3 = convertView.findViewById(R.id.info3);
                    viewHolder2.info4 = convertView.findViewById(R.id.info4);
                    viewHolder2.zangeshu = convertView.findViewById(R.id.zangeshu);
                    viewHolder2.zangeshu2 = convertView.findViewById(R.id.zangeshu2);
                    viewHolder2.zangeshu3 = convertView.findViewById(R.id.zangeshu3);
                    viewHolder2.zangeshu4 = convertView.findViewById(R.id.zangeshu4);
                    viewHolder2.item1but = convertView.findViewById(R.id.item1but);
                    viewHolder2.item2but = convertView.findViewById(R.id.item2but);
                    viewHolder2.item3but = convertView.findViewById(R.id.item3but);
                    viewHolder2.item4but = convertView.findViewById(R.id.item4but);

                    //给状态栏布局添加高度
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context));
                    // The spacer gets the status bar height in pixels as a fixed height. This is
                    // done only on first inflation, because recycled views keep the layout params
                    // they were given.
                    viewHolder2.zhuangtailan.setLayoutParams(params);
                } else {
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                }

                // Entries 0 to 3 map in order to slots 1 to 4 for image, title, info and count. A
                // list of only three entries fails on the fourth image request.
                Glide.with(context)
                        .load(datas.getNew_id().get(0).getCover())
                        .into(viewHolder2.tupian1);
                Glide.with(context)
                        .load(datas.getNew_id().get(1).getCover())
                        .into(viewHolder2.tupian2);
                Glide.with(context)
                        .load(datas.getNew_id().get(2).getCover())
                        .into(viewHolder2.tupian3);
                Glide.with(context)
                        .load(datas.getNew_id().get(3).getCover())
                        .into(viewHolder2.tupian4);
                viewHolder2.title.setText(datas.getNew_id().get(0).getTitle());
                viewHolder2.title2.setText(datas.getNew_id().get(1).getTitle());
                viewHolder2.title3.setText(datas.getNew_id().get(2).getTitle());
                viewHolder2.title4.setText(datas.getNew_id().get(3).getTitle());
                viewHolder2.info.setText(datas.getNew_id().get(0).getInfo());
                viewHolder2.info2.setText(datas.getNew_id().get(1).getInfo());
                viewHolder2.info3.setText(datas.getNew_id().get(2).getInfo());
                viewHolder2.info4.setText(datas.getNew_id().get(3).getInfo());
                viewHolder2.zangeshu.setText(datas.getNew_id().get(0).getSource()+"  "+datas.getNew_id().get(0).getPraise_num());
                viewHolder2.zangeshu2.setText(datas.getNew_id().get(1).getSource()+"  "+datas.getNew_id().get(1).getPraise_num());
                viewHolder2.zangeshu3.setText(datas.getNew_id().get(2).getSource()+"  "+datas.getNew_id().get(2).getPraise_num());
                viewHolder2.zangeshu4.setText(datas.getNew_id().get(3).getSource()+"  "+datas.getNew_id().get(3).getPraise_num());
                // Slots 1 to 4 call listeners 1 to 4 with status 1 and this row's position. The
                // receiver learns which entry of getNew_id() was tapped only from which listener
                // it receives.
                viewHolder2.item1but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","aaa");
                        BTlistener1.onBt1(1,position);
                    }
                });
                viewHolder2.item2but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","eee");
                        BTlistener2.onBt2(1,position);

                    }
                });
                viewHolder2.item3but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","fff");
                        BTlistener3.onBt3(1,position);
                    }
                });
                viewHolder2.item4but.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("msg","ggg");
                        BTlistener4.onBt4(1,position);
                    }
                });
                convertView.setTag(viewHolder2);

            }
        // The view, new or recycled, is now bound for this position.
        return convertView;
    }
    /**
     * All eight listener interfaces share the same shape: a status, which this adapter always
     * passes as 1, and the list position of the row.
     */
    public interface InTtemBTListener1{
        void onBt1(int stuts,int pos);
    }

    /**
     * Setters only store the reference, so a later call replaces the earlier listener and passing
     * null clears it.
     */
    public void  setBTlistener1(InTtemBTListener1 listener){
        this.BTlistener1=listener;
    }

    public interface InTtemBTListener2{
        void onBt2(int stuts,int pos);
    }
    public void  setBTlistener2(InTtemBTListener2 listener){
        this.BTlistener2=listener;
    }
    public interface InTtemBTListener3{
        void onBt3(int stuts,int pos);
    }
    public void  setBTlistener3(InTtemBTListener3 listener){
        this.BTlistener3=listener;
    }
    public interface InTtemBTListener4{
        void onBt4(int stuts,int pos);
    }
    public void  setBTlistener4(InTtemBTListener4 listener){
        this.BTlistener4=listener;
    }
    public interface InTtemBTListener5{
        void onBt5(int stuts,int pos);
    }
    public void  setBTlistener5(InTtemBTListener5 listener){
        this.BTlistener5=listener;
    }
    public interface InTtemBTListener6{
        void onBt6(int stuts,int pos);
    }

    public void  setBTlistener6(InTtemBTListener6 listener){
        this.BTlistener6=listener;
    }
    public interface InTtemBTListener7{
        void onBt7(int stuts,int pos);
    }
    public void  setBTlistener7(InTtemBTListener7 listener){
        this.BTlistener7=listener;
    }
    public interface InTtemBTListener8{
        void onBt8(int stuts,int pos);
    }
    public void  setBTlistener8(InTtemBTListener8 listener){
        this.BTlistener8=listener;
    }

    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name in the android package. If it is not found,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        // The result is in pixels, already scaled for the screen density.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
}
