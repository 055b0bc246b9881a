/*
 * Lists received likes, each a ShouDaoDianZanModel.DataBeanX.DataBean whose type string picks the
 * row. Type 2 is a like on a comment, shown in shoudaodianzanitem, and type 5 is a like on a
 * video, shown in shoudaodianzanitem2. getItemViewType parses the type so RecyclerView creates the
 * matching holder, and onBindViewHolder parses it again to choose which fields to fill, so both
 * must see the same item at a given position. The model field is scratch state written by both
 * methods. Tap and long-press callbacks report the position.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ShouDaoDianZanModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Extends RecyclerView.Adapter without a holder type, so holders arrive as RecyclerView.ViewHolder
 * and onBindViewHolder casts them to the concrete class.
 */
public class ShouDaoDianZanAdapter extends  RecyclerView.Adapter {
    /**
     * Overwritten by both getItemViewType and onBindViewHolder. It only holds the item looked at
     * last and carries no meaning from one call to the next.
     */
    ShouDaoDianZanModel.DataBeanX.DataBean model;
    List<ShouDaoDianZanModel.DataBeanX.DataBean> mFruitList;
    public void setList(List<ShouDaoDianZanModel.DataBeanX.DataBean> mFruitList){
        this.mFruitList=mFruitList;
    }
    LayoutInflater inflater;
    Context context;
    public ShouDaoDianZanAdapter(Context context){
        inflater=LayoutInflater.from(context);
        this.context=context;

    }
    private OnItemClickListener listener;//第一步 定义接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener( OnItemClickListener listener) {
        this.listener=listener;
    }

    //长按
    private OnItemLongClickListener longClickListener;
    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemLongClickListener( OnItemLongClickListener longClickListener) {
        this.longClickListener=longClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 2 and 5 get their own layouts. Any other value gets an empty holder that shows nothing.
        switch (viewType){
            case 2:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoudaodianzanitem, parent, false);
                return new MyViewHolder1(view1);
            case 5:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoudaodianzanitem2, parent, false);
                return new MyViewHolder2(view2);
        }
        // RecyclerView.ViewHolder is abstract, so an anonymous subclass is needed to wrap the bare
        // View.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {//第二步：实现监听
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
                return true;//这个return改为true，即可消耗并终止长按事件向下传达
            }
        });
        // 绑定当前位置的数据，而不是最后一次查询类型时的数据
        model = mFruitList.get(position);
        // Integer.parseInt throws NumberFormatException for a null or non-numeric type; for
        // example "5" parses to 5.
        int ttype = Integer.parseInt(model.getType());
        // Types other than 2 and 5 match no case, so the blank holder from onCreateViewHolder
        // stays empty, while the tap listeners above are still attached.
        switch (ttype){
            case 2:
                // The cast holds because this position's holder was created from the same parsed
                // type. If the list changes between the two calls without the adapter being
                // notified, the holder can be of the other class and the cast throws
                // ClassCastException.
                MyViewHolder1 ViewHolder1 = (MyViewHolder1)holder;
                Glide.with(context).load(model.getHead_img()).into(ViewHolder1.touxiang);
                // The nickname is put in brackets before the fixed text; for example the nickname
                // abc gives [abc]点赞了我的评论.
                ViewHolder1.namepinglun.setText("["+model.getNickname()+"]点赞了我的评论");
                ViewHolder1.dianzanneirong.setText(model.getComment_content());
                ViewHolder1.pinglunriqi.setText(model.getContent_create_time());
                ViewHolder1.dianzanriqi.setText(model.getCreate_time());
                break;
            case 5:
                MyViewHolder2 ViewHolder2 = (MyViewHolder2)holder;
                Glide.with(context).load(model.getHead_img()).into(ViewHolder2.touxaing);
                ViewHolder2.namedianzan.setText("["+model.getNickname()+"]点赞了我的视频");
                // Video rows load two images through Glide with the adapter context: the liker's
                // avatar above, and here the video cover.
                Glide.with(context).load(model.getCover()).into(ViewHolder2.fengmian);
                ViewHolder2.title.setText(model.getTitle());
                ViewHolder2.shipinriqi.setText(model.getContent_create_time());
                ViewHolder2.dianzanriqi.setText(model.getCreate_time());
                break;

        }

    }
    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView asks for the count often, so this line appears many
        // times while scrolling.
        Log.i("msg","mFruitList.size()"+mFruitList.size());
        return mFruitList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Writes the shared model field. RecyclerView asks for the type before creating or binding
        // a row.
        model = mFruitList.get(position);

        String type = model.getType();
        Log.i("msg","type"+type);
        return Integer.parseInt(type);
    }



    /**
     * These are inner, non-static classes, so each holder keeps a reference to this adapter.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder{
        private CircleImageView touxiang;
        private TextView namepinglun;
        private TextView dianzanneirong;
        private TextView pinglunriqi;
        private TextView dianzanriqi;
        public MyViewHolder1(View itemView) {
            super(itemView);
            touxiang=itemView.findViewById(R.id.touxiang);
            namepinglun=itemView.findViewById(R.id.namepinglun);
            dianzanneirong=itemView.findViewById(R.id.dianzanneirong);
            pinglunriqi=itemView.findViewById(R.id.pinglunriqi);
            dianzanriqi=itemView.findViewById(R.id.dianzanriqi);
        }
    }
    class MyViewHolder2 extends RecyclerView.ViewHolder{
        private CircleImageView touxaing;
        private TextView namedianzan;
        private ImageView fengmian;
        private TextView title;
        private TextView shipinriqi;
        private TextView dianzanriqi;

        public MyViewHolder2(View itemView) {
            super(itemView);
            touxaing=itemView.findViewById(R.id.touxaing);
            namedianzan=itemView.findViewById(R.id.namedianzan);
            fengmian=itemView.findViewById(R.id.fengmian);
            title=itemView.findViewById(R.id.title);
            shipinriqi=itemView.findViewById(R.id.shipinriqi);
            dianzanriqi=itemView.findViewById(R.id.dianzanriqi);
        }
    }
}
