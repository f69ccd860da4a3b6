/*
 * Draws count dots in a centred row: the dot at index current is opaque white and the rest are
 * half-transparent. Both values come only from onSwitched, which triggers a new measure and a
 * redraw.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewFlow; the dot of the page shown is filled.
 */
public class CircleFlowIndicator extends View {

    private final float radius;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3.5 dp, so at density 2 it is 7 px.
        radius = 3.5f * context.getResources().getDisplayMetrics().density;
        activePaint.setColor(0xFFFFFFFF);
        inactivePaint.setColor(0x80FFFFFF);
    }

    /**
     * Called by ViewFlow when the shown page changes.
     */
    public void onSwitched(int count, int current) {
        this.count = count;
        this.current = current;
        // Layout is requested because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a cell four radii wide, so 5 dots of radius 7 need 140 px plus padding.
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float spacing = radius * 4;
        // Centres the row and steps to the first dot's centre: width 200, 5 dots and spacing 28
        // give 30 + 14 = 44.
        float left = (getWidth() - count * spacing) / 2 + spacing / 2;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * spacing, y, radius, i == current ? activePaint : inactivePaint);
        }
    }
}
