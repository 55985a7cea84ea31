/*
 * Draws a filled rectangle from the left edge whose width is progress's share of max, clamped to
 * the view. It is redrawn when either setter runs.
 */
package com.multibrains.taxi.design.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal line filled from the left up to progress out of max.
 */
public class TimeLine extends View {

    /**
     * Writing this field directly skips invalidate, so the new value shows only at the next
     * redraw.
     */
    public int max = 100;

    public int progress;

    private final Paint paint = new Paint();

    public TimeLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress is clamped to 0..max, and a max of zero or less draws nothing. With width 200,
        // max 100 and progress 25, this gives 200*25/100 = 50; progress 150 fills all 200.
        float filled = max <= 0 ? 0 : getWidth() * Math.max(0, Math.min(progress, max)) / (float) max;
        canvas.drawRect(0, 0, filled, getHeight(), paint);
    }
}
