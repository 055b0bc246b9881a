package com.example.mykbd.Gongju;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/** A list that pages behind a RefreshLayout. */
public class Fenye {
    /**
     * Adds page num to the list and returns the number of the page to ask next; an empty page ends
     * the paging. The hint shows while the list is empty.
     */
    public static <T> int tianjiaye(List<T> list, List<? extends T> ye, int num, RecyclerView.Adapter<?> adapter,
                                    RefreshLayout refreshLayout, View tishi) {
        if (ye.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            list.addAll(ye);
            adapter.notifyDataSetChanged();
            num++;
            refreshLayout.finishLoadMore();
        }
        tishi.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        return num;
    }
}
