/*
 * Stand-in for the hippo DrawerLayout (com.hippo.drawerlayout, seven332; not served on Maven Central).
 * A drawer layout with the members the app calls (openDrawer/closeDrawer/isDrawerOpen by gravity, from
 * the androidx DrawerLayout it extends). Like the original it hands the window's top and bottom insets
 * to the children that implement DrawerLayoutChild.
 */
package com.hippo.drawerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChildInsets(Object insets, boolean draw) {
        super.setChildInsets(insets, draw);
        if (insets instanceof WindowInsets) {
            WindowInsets w = (WindowInsets) insets;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof DrawerLayoutChild) {
                    ((DrawerLayoutChild) child).setFitPadding(w.getSystemWindowInsetTop(), w.getSystemWindowInsetBottom());
                }
            }
        }
    }
}
