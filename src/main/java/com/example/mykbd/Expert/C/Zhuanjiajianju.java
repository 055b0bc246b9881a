/*
 * Item decoration for a horizontal RecyclerView. The first item gets only a right gap, the last
 * only a left gap, and the others half the space on each side. Adjacent items therefore end up
 * space pixels apart; for odd values the halves round down, so 5px becomes 2 + 2.
 */
package com.example.mykbd.Expert.C;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//设置专家横向列表间距
public class Zhuanjiajianju extends RecyclerView.ItemDecoration {
    private int space;
    /**
     * Space is given in dp and converted to pixels once, here.
     */
    public Zhuanjiajianju(int Space, Context context) {
        space=dip2px(Space,context);//屏幕适配，可自行修改
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position=parent.getChildAdapterPosition(view);//获取View 在adapter中的位置。
        int itemCount =parent.getAdapter().getItemCount();
        if (position == 0) {
            outRect.left = 0;//item左间距为0;
            outRect.right= space/2;
            //第一位只需要设置右间距。
        } else if (position == itemCount-1) {
            outRect.left = space/2;
            outRect.right = 0;
            //最后一位同上。
        } else {
            outRect.left = space/2;
            outRect.right= space/2;
        }
    }

    /*
     设置dp;
     */
    public int dip2px( float dpValue, Context context) {
        final float scale =  context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the value rounds: 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5px.
        return (int) (dpValue * scale + 0.5f);
    }


}
