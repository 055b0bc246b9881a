/*
 * Shows a page of news flashes with title, text, source and time, plus a play button only for
 * flashes that carry audio. Taps on a row and taps on the play button go to two separate
 * listeners, by position. The caller tracks which position is playing through setBofang and must
 * notify the adapter itself so the button labels redraw.
 */
package com.example.mykbd.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Home.M.ShouyeshujuModel;
import com.example.mykbd.R;

import java.util.List;

/** The news flashes of a category page; a flash with audio has a play button. */
public class KuaixunAdapter extends RecyclerView.Adapter<KuaixunAdapter.ViewHolder> {
    private Context context;
    private List<ShouyeshujuModel.data> mFruitList;
    private OnItemClickListener listener;
    private OnBofangClickListener bofangListener;
    /**
     * Position whose audio is playing; -1 matches no row, so every visible button reads 播放.
     */
    private int bofang = -1;

    public interface OnBofangClickListener {
        void onClick(int position);
    }

    public void setOnBofangClickListener(OnBofangClickListener bofangListener) {
        this.bofangListener = bofangListener;
    }

    /** The flash whose audio is playing shows "暂停"; -1 when none plays. */
    public void setBofang(int bofang) {
        this.bofang = bofang;
    }

    public KuaixunAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ShouyeshujuModel.data> mFruitList) {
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
        ShouyeshujuModel.data model = mFruitList.get(position);
        holder.title.setText(model.getTitle());
        holder.content.setText(model.getContent());
        // Source and time share one line, separated by two spaces: source A with time 10:00 shows
        // "A  10:00".
        holder.time.setText(model.getSource() + "  " + model.getCreate_time());
        // An empty audio_url hides the button; audio_url must be "" rather than null for a flash
        // without audio, or isEmpty throws.
        holder.bofangbut.setVisibility(model.getAudio_url().isEmpty() ? View.GONE : View.VISIBLE);
        // The label is set on every bind so a recycled holder does not keep 暂停 from another row;
        // only the row equal to bofang shows it.
        holder.bofangbut.setText(position == bofang ? "暂停" : "播放");
        holder.bofangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bofangListener != null) {
                    // The button has its own click listener, so a tap on it goes only to the play
                    // callback and not to the row listener below.
                    bofangListener.onClick(position);
                }
            }
        });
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
