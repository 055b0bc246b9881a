/* Stand-in for MPAndroidChart (JitPack only, not served here): what both axes share. The public fields are read by the chart when it draws. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * The defaults and the clamping in setLabelCount, setTextSize and setAxisLineWidth match the
 * library. interval and label are helpers of this stub, and its step rule differs from the
 * library's label placement. A range of 44 over 6 labels gives a raw step of 7.33, which rounds to
 * 7 here, while the library moves steps whose leading digit is above 5 up to 10. centerAxisLabels
 * is stored but not applied.
 */
public class AxisBase {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public int labelCount = 6;
    public float axisLineWidth = 1f;
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;
    public Typeface typeface;
    public boolean centerAxisLabels;
    public boolean customMaximum, customMinimum;
    public float maximum, minimum;
    public IAxisValueFormatter valueFormatter;
    public boolean drawLimitLinesBehindData;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setLabelCount(int count) {
        this.labelCount = Math.max(2, Math.min(25, count));
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = Utils.convertDpToPixel(width);
    }

    /** In dp, as the library takes it; kept in pixels. */
    public void setTextSize(float size) {
        this.textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public void setAxisMaximum(float max) {
        this.customMaximum = true;
        this.maximum = max;
    }

    public void resetAxisMaximum() {
        this.customMaximum = false;
    }

    public void setAxisMinimum(float min) {
        this.customMinimum = true;
        this.minimum = min;
    }

    public void resetAxisMinimum() {
        this.customMinimum = false;
    }

    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
    }

    /** The step between labels: about range / label count, to one significant digit, at least the granularity. */
    public float interval(float min, float max) {
        double raw = Math.abs(max - min) / labelCount;
        double step = 1d;
        if (raw > 0d && !Double.isInfinite(raw)) {
            double magnitude = Math.pow(10d, Math.floor(Math.log10(raw)));
            step = Math.max(1d, Math.round(raw / magnitude)) * magnitude;
        }
        return (float) (granularityEnabled ? Math.max(step, granularity) : step);
    }

    /** The label of a value: the formatter's, else the number itself. */
    public String label(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new java.text.DecimalFormat("0.###").format(value);
    }
}
