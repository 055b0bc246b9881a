/*
 * Stand-in for the hippo DrawerLayout's child interface (com.hippo.drawerlayout; not served on Maven
 * Central): a child of DrawerLayout that is told the window's top and bottom insets.
 */
package com.hippo.drawerlayout;

public interface DrawerLayoutChild {
    void setFitPadding(int top, int bottom);

    int getLayoutPaddingTop();

    int getLayoutPaddingBottom();
}
