/*
 * Draws a faint full ring and a 90-degree rounded arc whose start angle comes from the clock, and
 * each draw schedules the next frame while the view is visible. The square ring is fitted to the
 * padded area in onSizeChanged.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc that shows work in progress; it turns for as long as it is visible.
 */
public class ProgressWheel extends View {

    private static final float DEGREES_PER_SECOND = 360f;
    private static final float SWEEP = 90f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 3 * context.getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(0x22000000);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF4FB3E8);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This is the side of the largest square inside the padding; left and top then centre that
        // square.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float inset = barPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Inset by half the stroke so the arc is not clipped.
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One turn per second, taken from the uptime clock, so the speed does not depend on frame
        // rate: 250 ms past the second, the arc starts at 90 degrees.
        float angle = (SystemClock.uptimeMillis() % 1000) / 1000f * DEGREES_PER_SECOND;
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, angle, SWEEP, false, barPaint);
        // Once the view is no longer visible, no next frame is scheduled and the loop ends.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
