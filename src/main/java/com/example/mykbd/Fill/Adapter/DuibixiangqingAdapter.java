/*
 * Shows one column of a comparison table, built from a list of strings and a mode string that
 * setList stores together. In the modes "985", "211" and "双一流", each cell shows a yes or no image.
 * An empty string gives the short, centered no image; any other string gives the yes image. In
 * every other mode the string is shown as text. When the list has fewer than 6 entries,
 * getItemCount adds one blank row at the end, and onBindViewHolder checks for that extra position
 * before reading the list. Taps and long presses are passed as positions to the optional
 * listeners.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

public class DuibixiangqingAdapter extends RecyclerView.Adapter<DuibixiangqingAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Cell values in row order; in the three image modes only whether each one is empty matters.
     */
    private List<String> mFruitList;
    private PaimingxiangxiAdapter paimingxiangxiAdapter;
    /**
     * Mode that picks how cells are drawn; onBindViewHolder calls equals on it, so it must be
     * non-null before binding.
     */
    private String panduan;
    private LayoutInflater inflater;
    private Context context;

    public DuibixiangqingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Both values are stored together and nothing is notified, so the caller refreshes the adapter
     * after calling this.
     */
    public void setList(List<String> mFruitList,String panduan) {
        this.mFruitList = mFruitList;
        this.panduan=panduan;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duibixiangqingitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Fewer than 6 entries: one extra blank row is appended at the end
        if (mFruitList.size()<6){
            // The extra row reads nothing from the list, which avoids going one past its end; only
            // its title text is cleared.
            if (position==mFruitList.size()){
                holder.title.setText("");
            }else {
                // The three image modes share the same drawing; only the mode string decides
                // whether images or text are used.
                if (panduan.equals("985")) {
                    // An empty string marks the no case; a null entry would throw here.
                    if (mFruitList.get(position).equals("")) {//没有
                        Log.i("msg", "你不好");
                        holder.title.setVisibility(View.GONE);
                        // Shrinks the image to a 20 dp by 2 dp bar centered in the cell; at
                        // density 3.0 that is 60 by 6 px.
                        RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(dip2px(context, 20),dip2px(context, 2));
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        holder.image.setLayoutParams(params);
                        holder.image.setBackgroundResource(R.mipmap.meiyou1);
                        holder.image.setVisibility(View.VISIBLE);
                    } else {//有
                        Log.i("msg", "你好");
                        holder.title.setVisibility(View.GONE);
                        holder.image.setBackgroundResource(R.mipmap.you1);
                        holder.image.setVisibility(View.VISIBLE);
                    }
                }else if (panduan.equals("211")) {
                    if (mFruitList.get(position).equals("")) {//没有
                        Log.i("msg", "你不好");
                        holder.title.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(dip2px(context, 20),dip2px(context, 2));
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        holder.image.setLayoutParams(params);
                        holder.image.setBackgroundResource(R.mipmap.meiyou1);
                        holder.image.setVisibility(View.VISIBLE);
                    } else {//有
                        Log.i("msg", "你好");
                        holder.title.setVisibility(View.GONE);
                        holder.image.setBackgroundResource(R.mipmap.you1);
                        holder.image.setVisibility(View.VISIBLE);
                    }
                }else if (panduan.equals("双一流")) {
                    if (mFruitList.get(position).equals("")) {//没有
                        Log.i("msg", "你不好");
                        holder.title.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(dip2px(context, 20),dip2px(context, 2));
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        holder.image.setLayoutParams(params);
                        holder.image.setBackgroundResource(R.mipmap.meiyou1);
                        holder.image.setVisibility(View.VISIBLE);
                    } else {//有
                        Log.i("msg", "你好");
                        holder.title.setVisibility(View.GONE);
                        holder.image.setBackgroundResource(R.mipmap.you1);
                        holder.image.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.title.setText(mFruitList.get(position));
                }

            }
        } else {
            if (panduan.equals("985")) {
                if (mFruitList.get(position).equals("")) {//没有
                    Log.i("msg", "你不好");
                    holder.title.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(dip2px(context, 20),dip2px(context, 2));
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    holder.image.setLayoutParams(params);
                    holder.image.setBackgroundResource(R.mipmap.meiyou1);
                    holder.image.setVisibility(View.VISIBLE);
                } else {//有
                    Log.i("msg", "你好");
                    holder.title.setVisibility(View.GONE);
                    holder.image.setBackgroundResource(R.mipmap.you1);
                    holder.image.setVisibility(View.VISIBLE);
                }
            }else if (panduan.equals("211")) {
                if (mFruitList.get(position).equals("")) {//没有
                    Log.i("msg", "你不好");
                    holder.title.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(dip2px(context, 20),dip2px(context, 2));
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    holder.image.setLayoutParams(params);
                    holder.image.setBackgroundResource(R.mipmap.meiyou1);
                    holder.image.setVisibility(View.VISIBLE);
                } else {//有
                    Log.i("msg", "你好");
                    holder.title.setVisibility(View.GONE);
                    holder.image.setBackgroundResource(R.mipmap.you1);
                    holder.image.setVisibility(View.VISIBLE);
                }
            }else if (panduan.equals("双一流")) {
                if (mFruitList.get(position).equals("")) {//没有
                    Log.i("msg", "你不好");
                    holder.title.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(dip2px(context, 20),dip2px(context, 2));
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    holder.image.setLayoutParams(params);
                    holder.image.setBackgroundResource(R.mipmap.meiyou1);
                    holder.image.setVisibility(View.VISIBLE);
                } else {//有
                    Log.i("msg", "你好");
                    holder.title.setVisibility(View.GONE);
                    holder.image.setBackgroundResource(R.mipmap.you1);
                    holder.image.setVisibility(View.VISIBLE);
                }
            }else {
                holder.title.setText(mFruitList.get(position));
            }
        }

        // The tap listener receives the row position, including the blank row's position when it
        // exists.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        /**
         * 设置长按事件
         */
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onClick(position);
                }
                // Consuming the long press keeps a tap from also being reported.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the list size each time the count is read; this reads mFruitList, so setList must
        // come first.
        Log.i("msg","787878aa"+mFruitList.size());
        Log.i("msg","mFruitList.size()==as=="+mFruitList.size());
        // Below 6 entries the count is size + 1, so 5 entries give 6 rows; 6 or more give exactly
        // the size. An empty list still yields one blank row.
        if (mFruitList.size()<6){
            return mFruitList.size()+1;
        }else {
            return mFruitList.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Looks up the cell's title, image and nested list views once per row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView1;
        private TextView title;
        private ImageView image;


        public ViewHolder(View view) {
            super(view);
            recyclerView1 = view.findViewById(R.id.recyclerView1);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);

        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // Same conversion as the image adapter: 2 dp at density 2.75 gives (int)(5.5 + 0.5) = 6
        // px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
