/*
 * Builds the rows of a ranking ListView from lists of strings. The first string becomes a fixed
 * name cell, and the remaining strings become cells inside a horizontal scroll view that follows
 * the header's h_scrollView. Each new row view registers a scroll listener on the header's scroll
 * view and, once posted, jumps to the header's current offset, so rows created mid-scroll start
 * aligned. Recycled rows keep their listener and only get their cells rebuilt.
 */
package com.example.mykbd.Fill.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mykbd.Fill.C.CustomHScrollView;
import com.example.mykbd.Fill.M.DaxuepaimingModel;
import com.example.mykbd.R;

import java.util.List;

/**
 * The rows of a ranking table: the first cell stays, the others scroll sideways with the header's
 * h_scrollView.
 */
public class ListViewAdapter extends BaseAdapter {
    private Context context;
    private List<DaxuepaimingModel.DataBean> list;
    /**
     * The header layout, which must contain the CustomHScrollView with id h_scrollView.
     */
    private RelativeLayout head;

    public ListViewAdapter(Context context, List<DaxuepaimingModel.DataBean> list, RelativeLayout head) {
        this.context = context;
        this.list = list;
        this.head = head;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.paimingitem, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.hangbuju = convertView.findViewById(R.id.hangbuju);
            final CustomHScrollView hang = convertView.findViewById(R.id.hang_scrollView);
            final CustomHScrollView headScrollView = head.findViewById(R.id.h_scrollView);
            // Registered once per inflated row, not per bind, so the header drives every row view
            // created so far.
            headScrollView.addOnScrollChangedListener(new CustomHScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    hang.scrollTo(l, 0);
                }
            });
            // Posted so the scroll runs after the row has been laid out and its content has a
            // width to scroll within.
            hang.post(new Runnable() {
                @Override
                public void run() {
                    hang.scrollTo(headScrollView.getScrollX(), 0);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first string must exist. For example, the cells A, 1, 98 give the name A and two
        // scrolling cells, 1 and 98.
        List<String> cells = list.get(position).getUniversity();
        holder.name.setText(cells.get(0));
        // Cleared first because a recycled row still holds the previous row's cells.
        holder.hangbuju.removeAllViews();
        for (int i = 1; i < cells.size(); i++) {
            View cell = LayoutInflater.from(context).inflate(R.layout.paimingbiaotiitem, holder.hangbuju, false);
            ((TextView) cell.findViewById(R.id.title)).setText(cells.get(i));
            holder.hangbuju.addView(cell);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        LinearLayout hangbuju;
    }
}
