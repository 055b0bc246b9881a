/*
 * Shows live-room chat lines, each as the sender's name followed by a full-width colon, with the
 * message text beside it. The list is set from outside and kept as the same object; callers must
 * set it before the RecyclerView lays out and notify the adapter when lines are added.
 */
package com.example.mykbd.LiveBroadcast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.LiveBroadcast.M.GuankanzhiboXiaoxiModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * The chat lines of the live chat panel: who said it, and what.
 */
public class KanZhibodeXiaoxiAdapter extends RecyclerView.Adapter<KanZhibodeXiaoxiAdapter.ViewHolder> {
    private Context context;
    private List<GuankanzhiboXiaoxiModel.data> mFruitList;

    public KanZhibodeXiaoxiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GuankanzhiboXiaoxiModel.data> list) {
        // The caller keeps the same list object, so lines it appends later show up after a notify
        // without calling setList again.
        mFruitList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kanzhibodexiaoxiitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuankanzhiboXiaoxiModel.data model = mFruitList.get(position);
        // The colon is the full-width ：, so a sender named A shows as "A：" before the message.
        holder.name.setText(model.getName() + "：");
        holder.neirong.setText(model.getContent());
    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView neirong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            neirong = (TextView) itemView.findViewById(R.id.neirong);
        }
    }
}
