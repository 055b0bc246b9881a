/*
 * A FrameLayout used as a DrawerLayoutChild that, on API 21 and later, paints a translucent strip
 * across its top whose height is the top inset given to setFitPadding.
 */
package com.example.mykbd.Fill.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hippo.drawerlayout.DrawerLayoutChild;

public class DrawerViewLeft extends FrameLayout implements DrawerLayoutChild {
    private static final boolean DRAW_SCRIM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /**
     * ARGB black with alpha 0x44, which is 68 of 255, about 27 percent opacity.
     */
    private static final int SCRIM_COLOR = 0x44000000;
    private Paint mPaint;
    private int mWindowPaddingTop;

    //三个构造的方法
    public DrawerViewLeft(Context context) {
        super(context);
        init();
    }
    public DrawerViewLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public DrawerViewLeft(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public void setFitPadding(int windowPaddingTop, int windowPaddingBottom) {
        // Only the top value is kept and the bottom one is dropped; until this gets a positive
        // value, nothing extra is drawn.
        mWindowPaddingTop = windowPaddingTop;
    }

    @Override
    public int getLayoutPaddingTop() {
        return 0;
    }

    @Override
    public int getLayoutPaddingBottom() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // The strip is painted after super.draw, so it lies over the children.
        super.draw(canvas);

        if (DRAW_SCRIM && mWindowPaddingTop > 0) {
            if (mPaint == null) {
                mPaint = new Paint();
                mPaint.setColor(SCRIM_COLOR);
            }
            canvas.drawRect(0, 0, getWidth(), mWindowPaddingTop, mPaint);
        }
    }

    private void init() {
        // Below API 21 the default skip-draw flag stays, since draw() paints no strip there.
        if (DRAW_SCRIM) {
            // Call this since View does not call onDraw() by default.
            setWillNotDraw(false);
        }
    }
}
