/* Stand-in for MPAndroidChart (JitPack only, not served here): a y axis. */
package com.github.mikephil.charting.components;

/**
 * The zero-line fields are kept but never drawn by this stub's chart. zeroLineColor starts at 0
 * (transparent), where the library's default is gray.
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    public YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    /** Room above the highest value, in percent of the range. */
    public float spaceTop = 10f;
    public boolean drawZeroLine;
    public float zeroLineWidth = 1f;
    public int zeroLineColor;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public void setZeroLineWidth(float width) {
        this.zeroLineWidth = width;
    }

    public void setZeroLineColor(int color) {
        this.zeroLineColor = color;
    }
}
