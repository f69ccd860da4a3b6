/*
 * One Matrix maps the picture from its own pixels to view coordinates, and it is the only state
 * the gestures change; drawing, the bounds check and cropping all read it. placeImage sets the
 * frame and an initial fit once both the picture and the view size are known, whichever comes
 * last. Each move changes the matrix, and keepFrameCovered then pulls it back so the frame has no
 * gap. getCropImage replays the same matrix into a frame-sized bitmap, so the crop matches what is
 * on screen.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture under a fixed crop frame in the middle of the view. One finger moves the
 * picture, two fingers zoom it; the picture always covers the frame. getCropImage() returns what
 * lies inside the frame.
 */
public class CropImageView extends View {

    private BitmapDrawable drawable;
    private int cropWidth;
    private int cropHeight;

    private final Matrix matrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These hold the point and finger span from the previous event; a span of 0 means one finger.
     */
    private float lastX;
    private float lastY;
    private float lastSpan;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFFFFFF);
    }

    /**
     * Shows the picture and sets the frame size in pixels.
     */
    public void setDrawable(BitmapDrawable drawable, int cropWidth, int cropHeight) {
        this.drawable = drawable;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        // Bounds stay at the intrinsic size so that all scaling and moving comes from the matrix.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Before layout the width is zero; onSizeChanged places the picture later.
        if (getWidth() > 0) {
            placeImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (drawable != null) {
            placeImage();
        }
    }

    /**
     * Centres the frame in the view and scales the picture to just cover it.
     */
    private void placeImage() {
        float left = (getWidth() - cropWidth) / 2f;
        float top = (getHeight() - cropHeight) / 2f;
        frame.set(left, top, left + cropWidth, top + cropHeight);
        // Cover scale: a 1000x500 picture in a 300x300 frame gives max(0.3, 0.6) = 0.6, so
        // 600x300, which is then centred on the frame.
        float scale = Math.max((float) cropWidth / drawable.getIntrinsicWidth(),
                (float) cropHeight / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(frame.centerX() - drawable.getIntrinsicWidth() * scale / 2,
                frame.centerY() - drawable.getIntrinsicHeight() * scale / 2);
        invalidate();
    }

    /**
     * Keeps the picture at least as large as the frame and leaves no gap inside the frame.
     */
    private void keepFrameCovered() {
        RectF image = imageRect();
        // After a pinch out, scaling about the picture's centre restores cover: a picture 200 wide
        // in a 300 frame scales by 1.5.
        if (image.width() < frame.width() || image.height() < frame.height()) {
            float scale = Math.max(frame.width() / image.width(), frame.height() / image.height());
            matrix.postScale(scale, scale, image.centerX(), image.centerY());
            image = imageRect();
        }
        float dx = 0;
        float dy = 0;
        // Once the picture is at least frame-sized, only one side per axis can show a gap, and the
        // shift moves that edge back to the frame.
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private RectF imageRect() {
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawable == null) {
            return false;
        }
        float x = event.getX(0);
        float y = event.getY(0);
        float span = 0;
        // With two or more fingers, the first two set the midpoint and span, and any others are
        // ignored.
        if (event.getPointerCount() > 1) {
            x = (event.getX(0) + event.getX(1)) / 2;
            y = (event.getY(0) + event.getY(1)) / 2;
            span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        }
        switch (event.getActionMasked()) {
            // Pans by the change of the point, then zooms about it by the span ratio: a span of
            // 300 after 200 zooms by 1.5.
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(x - lastX, y - lastY);
                if (span > 0 && lastSpan > 0) {
                    matrix.postScale(span / lastSpan, span / lastSpan, x, y);
                }
                keepFrameCovered();
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left, so the next move starts from the one that stays.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(stay);
                y = event.getY(stay);
                span = 0;
                break;
            // DOWN and POINTER_DOWN only record the point and span below, so the next move starts
            // without a jump.
            default:
                break;
        }
        // Stored on every event, including the point of the finger that stays after a POINTER_UP.
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
        // Four shade bands around the frame leave its inside clear, and the border is drawn last.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * Returns the part of the picture inside the frame, at the frame's size.
     */
    public Bitmap getCropImage() {
        Bitmap cropped = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        // Shifts the canvas so the frame's top-left lands at the bitmap's origin: with the frame
        // at left 90, view x 90 maps to 0.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        drawable.draw(canvas);
        return cropped;
    }
}
