/*
 * Base adapter for search results. It inflates the news-flash row layout, asks the subclass for
 * the title, text and last line of each item, hides the play button, and passes row taps by
 * position to one listener. Subclasses only map their model type to the three strings; the list,
 * the listener and the inflation all stay here.
 */
package com.example.mykbd.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.R;

import java.util.List;

/** What a search found, drawn as news-flash rows without the play button; a subclass picks the three lines. */
public abstract class SousuoJieguoAdapter<T> extends RecyclerView.Adapter<SousuoJieguoAdapter.ViewHolder> {
    private Context context;
    private List<T> mFruitList;
    private OnItemClickListener listener;

    protected SousuoJieguoAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept as the same object, not copied. getItemCount reads it directly, so it must
     * be set before the RecyclerView lays out, and the caller must notify the adapter after
     * changing it.
     */
    public void setList(List<T> mFruitList) {
        this.mFruitList = mFruitList;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    protected abstract String title(T model);

    protected abstract String content(T model);

    /** The row's last line. */
    protected abstract String time(T model);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.kuaixunitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        T model = mFruitList.get(position);
        holder.title.setText(title(model));
        holder.content.setText(content(model));
        holder.time.setText(time(model));
        // The row layout is shared with KuaixunAdapter, so its play button has to be hidden
        // explicitly on every bind.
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
