/*
 * Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang, not served here): a
 * RecyclerView adapter over groups, each laid out as an optional header, its children and an
 * optional footer. Subclasses say how many groups and children there are (a collapsed group
 * reports no children) and bind each row; the notify methods refresh the rows of a group, and a
 * tap on a header goes to the OnHeaderClickListener.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_CHILD = 3;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    /** The children count of each group when the rows were last laid out. */
    private int[] shownChildren = new int[0];

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    @Override
    public int getItemCount() {
        int groups = getGroupCount();
        if (shownChildren.length != groups) {
            shownChildren = new int[groups];
        }
        int count = 0;
        for (int g = 0; g < groups; g++) {
            shownChildren[g] = getChildrenCount(g);
            count += groupSize(g, shownChildren[g]);
        }
        return count;
    }

    private int groupSize(int group, int children) {
        return (hasHeader(group) ? 1 : 0) + children + (hasFooter(group) ? 1 : 0);
    }

    /** {group, kind, child}: where a row of the list falls. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int children = getChildrenCount(g);
            int size = groupSize(g, children);
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(g)) {
                    if (offset == 0) {
                        return new int[] {g, TYPE_HEADER, -1};
                    }
                    offset--;
                }
                if (offset < children) {
                    return new int[] {g, TYPE_CHILD, offset};
                }
                return new int[] {g, TYPE_FOOTER, -1};
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int[] at = locate(position);
        if (at[1] == TYPE_HEADER) {
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(this, holder, at[0]);
                }
            });
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[0]);
        } else {
            onBindChildViewHolder(holder, at[0], at[2]);
        }
    }

    /** The list position of a group's first child. */
    private int firstChild(int groupPosition) {
        int start = 0;
        for (int g = 0; g < groupPosition; g++) {
            start += groupSize(g, g < shownChildren.length ? shownChildren[g] : getChildrenCount(g));
        }
        return start + (hasHeader(groupPosition) ? 1 : 0);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** A group's children were added (it expanded): they slide in under its header. */
    public void notifyChildrenInserted(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        int start = firstChild(groupPosition);
        if (groupPosition < shownChildren.length) {
            shownChildren[groupPosition] = count;
        }
        notifyItemRangeInserted(start, count);
    }

    /** A group's children were taken away (it collapsed): the rows shown for them go. */
    public void notifyChildrenRemoved(int groupPosition) {
        int start = firstChild(groupPosition);
        int count = groupPosition < shownChildren.length ? shownChildren[groupPosition] : 0;
        if (groupPosition < shownChildren.length) {
            shownChildren[groupPosition] = 0;
        }
        notifyItemRangeRemoved(start, count);
    }
}
