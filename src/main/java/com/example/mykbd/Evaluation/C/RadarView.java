/*
 * Draws a radar chart from a list of RadarData. setDataList stores the list, lifts the scale to
 * its largest value and asks for a redraw. onDraw then paints five web polygons, one spoke and
 * title per axis, and the filled value polygon. Axis i points at angle 2π·i/count, clockwise from
 * straight up, so the first item sits at the top.
 */
package com.example.mykbd.Evaluation.C;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图: one axis a point, the web in five rings, the values joined into a filled polygon and each
 * axis labelled with its title. A value of 100 reaches the outer ring.
 */
public class RadarView extends View {
    /**
     * Kept by reference, not copied, so later changes to the caller's list show at the next
     * redraw.
     */
    private List<RadarData> dataList = new ArrayList<>();
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scale for the value polygon: it starts at 100 and setDataList only raises it, so one large
     * value also shrinks every later chart drawn by this view.
     */
    private float maxValue = 100f;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setColor(Color.GRAY);
        webPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setColor(Color.argb(150, 30, 136, 229));
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(36);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<RadarData> dataList) {
        this.dataList = dataList;
        for (RadarData d : dataList) {
            // Example: values 80 and 150 give maxValue 150, so 150 reaches the outer ring and 75
            // lies halfway out.
            maxValue = (float) Math.max(maxValue, d.getValue());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dataList.size();
        // Fewer than three points can't form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: an 800 by 600 view gives 300 × 0.75 = 225, leaving room outside the web for the
        // labels.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.75f;
        double angle = 2 * Math.PI / count;
        for (int ring = 1; ring <= 5; ring++) {
            float r = radius * ring / 5;
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                // Screen y grows downward, so sin for x and minus cos for y turn the angle into a
                // clockwise direction starting at the top.
                float x = (float) (cx + r * Math.sin(angle * i));
                float y = (float) (cy - r * Math.cos(angle * i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        Path value = new Path();
        for (int i = 0; i < count; i++) {
            float ex = (float) (cx + radius * Math.sin(angle * i));
            float ey = (float) (cy - radius * Math.cos(angle * i));
            canvas.drawLine(cx, cy, ex, ey, webPaint);
            float tx = (float) (cx + (radius + 40) * Math.sin(angle * i));
            // Labels sit 40 px beyond the outer ring; a third of the text size lowers the baseline
            // so the centred text lies about on the axis.
            float ty = (float) (cy - (radius + 40) * Math.cos(angle * i)) + textPaint.getTextSize() / 3;
            canvas.drawText(dataList.get(i).getTitle(), tx, ty, textPaint);
            float r = (float) (radius * dataList.get(i).getValue() / maxValue);
            float x = (float) (cx + r * Math.sin(angle * i));
            float y = (float) (cy - r * Math.cos(angle * i));
            if (i == 0) {
                value.moveTo(x, y);
            } else {
                value.lineTo(x, y);
            }
        }
        value.close();
        canvas.drawPath(value, valuePaint);
    }
}
