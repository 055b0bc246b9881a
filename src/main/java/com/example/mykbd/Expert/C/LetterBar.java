/*
 * Draws letters in a column, each in an equal slice of the view's height, and turns touches into
 * letter events. A press or drag onto a new slice highlights it and calls onLetterChanged. Lifting
 * or cancelling clears the highlight and calls onLetterChoosed with the letter under the last
 * point.
 */
package com.example.mykbd.Expert.C;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The letter index beside the expert list: touching a letter reports it, letting go reports the choice. */
public class LetterBar extends View {
    public interface OnLetterChangeListner {
        void onLetterChoosed(String letter);

        void onLetterChanged(String letter);
    }

    private List<String> letters = new ArrayList<>();
    private OnLetterChangeListner listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter; -1 means none.
     */
    private int chosen = -1;

    public LetterBar(Context context) {
        this(context, null);
    }

    public LetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the size follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        // Copied, so later changes to the caller's list don't alter the bar until setLetters is
        // called again.
        this.letters = new ArrayList<>(letters);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float h = getHeight() / (float) letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == chosen ? Color.parseColor("#7289FF") : Color.parseColor("#666666"));
            canvas.drawText(letters.get(i), getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // The y position maps to a slice and is clamped, so dragging past either end picks the
        // first or last letter. Example: height 520, 26 letters, y = 105 gives 5.25, so index 5.
        int i = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of slice calls onLetterChanged, not every move event.
                if (i != chosen) {
                    chosen = i;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(i));
                    }
                }
                // Returning true on ACTION_DOWN keeps the following MOVE and UP events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                invalidate();
                if (listener != null) {
                    listener.onLetterChoosed(letters.get(i));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
