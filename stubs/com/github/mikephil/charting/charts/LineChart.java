/*
 * Stand-in for MPAndroidChart's LineChart (JitPack only, not served here): a view that draws the lines
 * of the data it is given, with its y labels and grid, and the x labels through its x axis renderer.
 * Only the members the app calls; touch, drag and animation are not done (the chart is drawn at once).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws everything at once in onDraw: the left y axis and its gridlines, each line, the x axis and
 * a legend. Unlike MPAndroidChart, the right axis and the description are never drawn. The touch,
 * drag, scale and pinch-zoom flags are stored, but no gestures are handled.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPort);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPort, xAxis, transformer);
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground, touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private float extraBottom, extraRight, extraLeft;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = Utils.convertDpToPixel(dp);
    }

    public void setExtraRightOffset(float dp) {
        extraRight = Utils.convertDpToPixel(dp);
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = Utils.convertDpToPixel(dp);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Both axis dependencies get the same transformer here, where the library keeps one per side.
     * A right-axis transformer therefore maps values against the left axis's range.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    /** Drawn at once: no animation here. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Zooms by the factors (1 = whole range); the chart never shows more than its whole range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The focus point (x, y) is ignored, unlike the library, which zooms around it. Zooming
        // always grows from the content area's left and bottom edges, and a scaleY below 1 counts
        // as 1.
        viewPort.scaleX = Math.max(1f, viewPort.scaleX * scaleX);
        viewPort.scaleY = Math.max(1f, viewPort.scaleY * Math.max(scaleY, 1f));
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (data == null) {
            text.setColor(Color.rgb(247, 189, 51));
            text.setTextSize(Utils.convertDpToPixel(12f));
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        float yMin = axisLeft.customMinimum ? axisLeft.minimum : data.yMin;
        float yMax = axisLeft.customMaximum ? axisLeft.maximum : data.yMax;
        yMax += (yMax - yMin == 0 ? 1f : yMax - yMin) * axisLeft.spaceTop / 100f;
        float xMin = xAxis.customMinimum ? xAxis.minimum : data.xMin;
        float xMax = xAxis.customMaximum ? xAxis.maximum : data.xMax;
        text.setTextSize(axisLeft.textSize);
        text.setColor(axisLeft.textColor);
        text.setTypeface(axisLeft.typeface);
        String widest = axisLeft.label(yMax);
        float pad = Utils.convertDpToPixel(10f);
        float left = extraLeft + pad + (axisLeft.enabled ? text.measureText(widest) + pad : 0f);
        float bottom = getHeight() - extraBottom - pad - xAxis.textSize * 1.5f;
        viewPort.content.set(left, pad + xAxis.textSize, getWidth() - extraRight - pad, Math.max(pad, bottom));
        transformer.prepare(xMin, xMax, yMin, yMax);
        if (drawGridBackground) {
            Paint bg = new Paint();
            bg.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPort.content, bg);
        }
        drawYAxis(canvas, text, yMin, yMax);
        canvas.save();
        canvas.clipRect(viewPort.content.left - 10f, 0, viewPort.content.right + 10f, viewPort.content.bottom + 1f);
        for (ILineDataSet s : data.sets) {
            drawLine(canvas, (LineDataSet) s);
        }
        canvas.restore();
        xAxisRenderer.renderAxis(canvas, xMin, xMax);
        // Only the first data set gets a legend entry, where the library lists every set by its
        // label.
        if (legend.enabled && !data.sets.isEmpty()) {
            LineDataSet first = (LineDataSet) data.sets.get(0);
            Paint box = new Paint();
            box.setColor(first.color);
            canvas.drawRect(left, getHeight() - 2f - axisLeft.textSize, left + axisLeft.textSize, getHeight() - 2f, box);
            text.setColor(Color.DKGRAY);
            text.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(first.label, left + axisLeft.textSize * 1.5f, getHeight() - 2f, text);
        }
    }

    private void drawYAxis(Canvas canvas, Paint text, float yMin, float yMax) {
        if (!axisLeft.enabled) {
            return;
        }
        Paint grid = new Paint();
        grid.setColor(Color.rgb(220, 220, 220));
        text.setTextAlign(Paint.Align.RIGHT);
        float step = axisLeft.interval(yMin, yMax);
        for (float v = (float) Math.ceil(yMin / step) * step; v <= yMax + step / 1000f; v += step) {
            float y = transformer.pixelY(v);
            if (axisLeft.drawGridLines) {
                canvas.drawLine(viewPort.content.left, y, viewPort.content.right, y, grid);
            }
            canvas.drawText(axisLeft.label(Math.round(v * 1000f) / 1000f), viewPort.content.left - Utils.convertDpToPixel(5f),
                    y + axisLeft.textSize / 3f, text);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet s) {
        if (s.getEntryCount() == 0) {
            return;
        }
        Path line = new Path();
        Path fill = new Path();
        float firstX = 0, lastX = 0;
        for (int i = 0; i < s.getEntryCount(); i++) {
            float[] p = point(s, i);
            if (i == 0) {
                line.moveTo(p[0], p[1]);
                fill.moveTo(p[0], viewPort.content.bottom);
                firstX = p[0];
            } else {
                line.lineTo(p[0], p[1]);
            }
            fill.lineTo(p[0], p[1]);
            lastX = p[0];
        }
        if (s.drawFilled) {
            fill.lineTo(lastX, viewPort.content.bottom);
            fill.lineTo(firstX, viewPort.content.bottom);
            fill.close();
            Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
            f.setColor(s.fillColor);
            canvas.drawPath(fill, f);
        }
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(s.color);
        stroke.setStrokeWidth(Utils.convertDpToPixel(s.lineWidth));
        canvas.drawPath(line, stroke);
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        float r = Utils.convertDpToPixel(s.circleRadius);
        for (int i = 0; i < s.getEntryCount(); i++) {
            float[] p = point(s, i);
            dot.setColor(s.circleColor);
            canvas.drawCircle(p[0], p[1], r, dot);
            if (s.drawCircleHole) {
                dot.setColor(Color.WHITE);
                canvas.drawCircle(p[0], p[1], r / 2f, dot);
            }
        }
    }

    private float[] point(LineDataSet s, int i) {
        return new float[] {transformer.pixelX(s.values.get(i).x), transformer.pixelY(s.values.get(i).y)};
    }
}
