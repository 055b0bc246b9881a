package com.example.mykbd.News.flipview2;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull down on the first page to refresh, reach the last page to load more. It watches the list's
 * touches (it adds itself as a touch listener the first time the list reports a scroll or layout).
 */
public class FlipRefreshListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public interface Listener {
        void onRefresh();

        void onDrag(float percent, boolean overScrollTop);

        void onLoadMore();
    }

    private final Listener listener;
    private RecyclerView watched;
    private float downY;
    private boolean pulling;
    private int loadedAtCount = -1;

    public FlipRefreshListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (watched != recyclerView) {
            watched = recyclerView;
            recyclerView.addOnItemTouchListener(this);
        }
        checkLast(recyclerView);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkLast(recyclerView);
        }
    }

    // the last page is showing: ask once for the page after it
    private void checkLast(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        if (count > 0 && count != loadedAtCount && manager.findLastVisibleItemPosition() == count - 1) {
            loadedAtCount = count;
            listener.onLoadMore();
        }
    }

    // a drag past a quarter of the list's height on the first page is a refresh
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        float distance = e.getY() - downY;
        float needed = Math.max(1, rv.getHeight() / 4f);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pulling = !rv.canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling && distance > 0) {
                    listener.onDrag(Math.min(1f, distance / needed / 2), distance >= needed);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && distance >= needed) {
                    loadedAtCount = -1;
                    listener.onRefresh();
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
