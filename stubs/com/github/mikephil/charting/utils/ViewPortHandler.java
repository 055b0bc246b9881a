/* Stand-in for MPAndroidChart (JitPack only, not served here): the chart's content area and its zoom. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF content = new RectF();
    /** Horizontal zoom: 1 shows the whole x range, 2 half of it (from the left). */
    public float scaleX = 1f;
    public float scaleY = 1f;
}
