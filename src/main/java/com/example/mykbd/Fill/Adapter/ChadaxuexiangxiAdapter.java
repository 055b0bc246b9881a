package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;
import java.util.Map;

/**
 * The university hub's tiles: an icon ("tu", a mipmap id) over its title ("zi").
 */
public class ChadaxuexiangxiAdapter extends RecyclerView.Adapter<ChadaxuexiangxiAdapter.ViewHolder> {
    private List<Map<String, Object>> mFruitList;
    private Context context;
    private OnItemClickListener listener;

    public ChadaxuexiangxiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<Map<String, Object>> list) {
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chadaxuexiangxiitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Map<String, Object> map = mFruitList.get(position);
        holder.tu.setImageResource((Integer) map.get("tu"));
        holder.zi.setText((String) map.get("zi"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView tu;
        private TextView zi;

        public ViewHolder(View view) {
            super(view);
            tu = (ImageView) view.findViewById(R.id.tu);
            zi = (TextView) view.findViewById(R.id.zi);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
