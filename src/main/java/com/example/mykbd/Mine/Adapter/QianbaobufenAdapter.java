package com.example.mykbd.Mine.Adapter;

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

/** The older Mine page's second grid: wallet, sign-in, invitations and the other entries. */
public class QianbaobufenAdapter extends RecyclerView.Adapter<QianbaobufenAdapter.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> mFruitList;

    public QianbaobufenAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<Map<String, Object>> mFruitList) {
        this.mFruitList = mFruitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.minegeziitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tu.setImageResource((Integer) mFruitList.get(position).get("tu"));
        holder.zi.setText((String) mFruitList.get(position).get("zi"));
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tu;
        TextView zi;

        ViewHolder(View view) {
            super(view);
            tu = view.findViewById(R.id.tu);
            zi = view.findViewById(R.id.zi);
        }
    }
}
