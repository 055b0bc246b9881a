/* Stand-in for MPAndroidChart (JitPack only, not served here): maps chart values to pixels of the content area. */
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** The value range the content area shows (before the zoom). */
    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax - xMin == 0 ? 1f : xMax - xMin;
        this.yMin = yMin;
        this.yRange = yMax - yMin == 0 ? 1f : yMax - yMin;
    }

    public float pixelX(float x) {
        return viewPort.content.left + (x - xMin) / xRange * viewPort.content.width() * viewPort.scaleX;
    }

    public float pixelY(float y) {
        return viewPort.content.bottom - (y - yMin) / yRange * viewPort.content.height() * viewPort.scaleY;
    }
}
