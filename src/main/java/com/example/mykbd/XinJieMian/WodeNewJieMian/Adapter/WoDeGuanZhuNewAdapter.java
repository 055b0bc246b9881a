/*
 * Lists entries with a round avatar, a name and intro text, and each row has a separate
 * liaotianbut image besides the row itself. onBindViewHolder wires three optional callbacks, the
 * liaotianbut listener, a row click and a row long click, and all of them receive the bound
 * position. getItemViewType returns the position itself, so RecyclerView treats every position as
 * its own type and only reuses a holder for the same position. The list comes from setList and has
 * to be present before the first layout.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mykbd.Mine.M.GuanZhuZhuanJiaModel;
import com.example.mykbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WoDeGuanZhuNewAdapter extends RecyclerView.Adapter<WoDeGuanZhuNewAdapter.ViewHolder> {



    private List<GuanZhuZhuanJiaModel.DataBeanX.DataBean> mFruitList;

    /**
     * Optional callback for the liaotianbut image; while it is null, taps on that image do
     * nothing.
     */
    private OnliaotianbutClickListener liaotianbutlistener;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;


    private LayoutInflater inflater;
    private Context context;

    public void setList(List<GuanZhuZhuanJiaModel.DataBeanX.DataBean> fruitList) {
        mFruitList = fruitList;
    }  //调用方法传入数据集合

    public WoDeGuanZhuNewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;


    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView touxiang;
        TextView name;
        TextView jianjie;
        ImageView liaotianbut;

        public ViewHolder(View view) {
            super(view);

            touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            name = (TextView) view.findViewById(R.id.name);
            jianjie = (TextView) view.findViewById(R.id.jianjie);
            liaotianbut = (ImageView) view.findViewById(R.id.liaotianbut);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every type, which here means every position, inflates the same
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wodeguanzhunewitem, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GuanZhuZhuanJiaModel.DataBeanX.DataBean model = mFruitList.get(position);


        Glide.with(context).load(model.getHead_img()).into(holder.touxiang);
        holder.name.setText(model.getExpert_name());
        holder.jianjie.setText(model.getExpert_info());
        // The image gets its own click listener, so a tap on it is consumed by the image and goes
        // only to liaotianbutlistener, not to the row click listener below.
        holder.liaotianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liaotianbutlistener != null){
                    liaotianbutlistener.onliaotianbutClick(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onClick(position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (longClickListener != null){
                    longClickListener.onClick(position);
                }
                // Returning true consumes the long press, so the row click listener is not also
                // called.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 becomes type 0, position 1 becomes type 1 and so on, so a view type never
        // repeats across positions.
        return position;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Kept separate from the row listeners, so the image and the row can lead to different
     * actions.
     */
    public interface OnliaotianbutClickListener {
        void onliaotianbutClick(int position);
    }

    public void setOnliaotianbutClickListener(OnliaotianbutClickListener liaotianbutlistener) {
        this.liaotianbutlistener = liaotianbutlistener;
    }

}
