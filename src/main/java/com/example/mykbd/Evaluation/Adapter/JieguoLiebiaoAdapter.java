/*
 * Shows a list of CharacterBean items in a RecyclerView, inflating one jieguoliebiaoitem row per
 * item and filling its name and content TextViews. The list comes from setList, and both
 * getItemCount and onBindViewHolder read it directly. It must therefore be set before the
 * RecyclerView asks for a count. setList does not notify the adapter, so after changing the list a
 * caller has to call notifyDataSetChanged itself.
 */
package com.example.mykbd.Evaluation.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Evaluation.M.Jieguomodel;
import com.example.mykbd.R;

import java.util.List;

/**
 * 测评结果分析列表: one row a character, its name and what it says.
 */
public class JieguoLiebiaoAdapter extends RecyclerView.Adapter<JieguoLiebiaoAdapter.ViewHolder> {
    private List<Jieguomodel.DataBean.CharacterBean> mFruitList;
    private Context context;

    public JieguoLiebiaoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<Jieguomodel.DataBean.CharacterBean> list) {//数据
        this.mFruitList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jieguoliebiaoitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Jieguomodel.DataBean.CharacterBean fruit = mFruitList.get(position);
        holder.name.setText(fruit.getName());
        holder.content.setText(fruit.getContent());
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so a RecyclerView attached before setList is
        // called throws NullPointerException here.
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView content;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            content = (TextView) view.findViewById(R.id.content);
        }
    }
}
