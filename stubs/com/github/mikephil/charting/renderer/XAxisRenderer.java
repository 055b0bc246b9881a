/* Stand-in for MPAndroidChart (JitPack only, not served here): draws the x axis, its line and a label per step. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * renderAxis is this stub's own entry point, called by its chart with the value range. Label
 * rotation, centerAxisLabels and avoidFirstLastClipping are not applied, and a subclass can change
 * labels only by overriding drawLabel.
 */
public class XAxisRenderer {
    protected XAxis mXAxis;
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    /** The axis line and one label each step of the granularity from min to max. */
    public void renderAxis(Canvas c, float min, float max) {
        if (!mXAxis.enabled) {
            return;
        }
        boolean bottom = mXAxis.position == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? mViewPortHandler.content.bottom : mViewPortHandler.content.top;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(mXAxis.textColor);
        line.setStrokeWidth(mXAxis.axisLineWidth);
        c.drawLine(mViewPortHandler.content.left, lineY, mViewPortHandler.content.right, lineY, line);
        mAxisLabelPaint.setTextSize(mXAxis.textSize);
        mAxisLabelPaint.setColor(mXAxis.textColor);
        mAxisLabelPaint.setTypeface(mXAxis.typeface);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float step = mXAxis.interval(min, max);
        float labelY = bottom ? lineY + Utils.convertDpToPixel(4f) : lineY - Utils.convertDpToPixel(4f) - mXAxis.textSize;
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step / 1000f; v += step) {
            float x = mTrans.pixelX(v);
            if (x > mViewPortHandler.content.right + 1f) {
                break;
            }
            drawLabel(c, mXAxis.label(v), x, labelY, new MPPointF(0.5f, 0f), 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
