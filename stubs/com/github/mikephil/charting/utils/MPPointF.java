/* Stand-in for MPAndroidChart (JitPack only, not served here): an anchor point (0..1 of a label's width and height). */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
