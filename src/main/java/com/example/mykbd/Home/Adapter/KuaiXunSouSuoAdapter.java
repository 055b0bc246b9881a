package com.example.mykbd.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Home.M.KuaixunsousuoModel;
import com.example.mykbd.R;

import java.util.List;

/** The news flashes a search found. */
public class KuaiXunSouSuoAdapter extends RecyclerView.Adapter<KuaiXunSouSuoAdapter.ViewHolder> {
    private Context context;
    private List<KuaixunsousuoModel.DataBean> mFruitList;
    private OnItemClickListener listener;

    public KuaiXunSouSuoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<KuaixunsousuoModel.DataBean> mFruitList) {
        this.mFruitList = mFruitList;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.kuaixunitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        KuaixunsousuoModel.DataBean model = mFruitList.get(position);
        holder.title.setText(model.getTitle());
        holder.content.setText(model.getContent());
        holder.time.setText(model.getCreate_time());
        holder.bofangbut.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content, time, bofangbut;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
            bofangbut = view.findViewById(R.id.bofangbut);
        }
    }
}
