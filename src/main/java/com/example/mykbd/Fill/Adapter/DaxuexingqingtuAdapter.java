/*
 * Shows a row of university pictures. Each item is an image with rounded corners and a caption on
 * a faint dark strip. The items come from the ImgBean list passed to setList. onBindViewHolder
 * loads the image URL through Glide with a corner radius of 5 dp, converted to pixels by dip2px,
 * and sets the image name as the caption. Taps and long presses are passed as positions to the
 * optional listeners. The list must be set before the RecyclerView asks for its item count.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.mykbd.Fill.M.DaxuexiangqingToubuModel;
import com.example.mykbd.R;

import java.util.List;

public class DaxuexingqingtuAdapter extends RecyclerView.Adapter<DaxuexingqingtuAdapter.ViewHolder> {
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Stored as given, with no copy; changes appear only after the caller notifies the adapter.
     */
    private List<DaxuexiangqingToubuModel.DataBean.ImgBean> mFruitList;
    private LayoutInflater inflater;
    private Context context;

    public DaxuexingqingtuAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setList(List<DaxuexiangqingToubuModel.DataBean.ImgBean> mFruitList) {
        this.mFruitList = mFruitList;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daxuexiangqingtuitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean at this position; the list must hold at least position + 1 entries.
        final DaxuexiangqingToubuModel.DataBean.ImgBean bean = mFruitList.get(position);
        // Corner radius is 5 dp in pixels: at density 3.0, dip2px gives (int)(5 * 3.0 + 0.5) = 15
        // px.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(dip2px(context, 5)));
        Glide.with(context)
                .load(bean.getC_img())
                .apply(options)
                .into(holder.daxuetu);
        holder.title.setText(bean.getImg_name());//设置名称

        // Alpha 20 out of 255 on black gives a strip about 8% opaque behind the caption.
        holder.title.setBackgroundColor(Color.argb(20, 0, 0, 0));//背景颜色
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position reported is the one captured when this row was bound.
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
                // Returning true marks the long press as handled, so the tap listener is not
                // called as well.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One item per image bean; an empty list shows nothing.
        return mFruitList.size();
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
     * Keeps the picture and caption views of one item, looked up once.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView daxuetu;
        private TextView title;

        public ViewHolder(View view) {
            super(view);
            daxuetu = view.findViewById(R.id.daxuetu);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Density is the screen's dp-to-px ratio, for example 1.0 on a baseline screen and 2.0 on
        // a double-density one.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 5 dp at
        // density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dpValue * scale + 0.5f);
    }
}
