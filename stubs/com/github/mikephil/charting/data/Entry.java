/* Stand-in for MPAndroidChart (JitPack only, not served here): one point of a line. */
package com.github.mikephil.charting.data;

public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
