/*
 * Holds one ImageView child and shows either the plain bitmap or a filtered copy of it. setImage
 * and setFilter each store their value and re-render, so they may be called in any order; nothing
 * is shown until an image is set. Filtering runs on the CPU through ImageFilter.apply, and the
 * result is kept for capture. Touch handling saves the down point so that a later click can report
 * where the tap began.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows an image with the current filter applied. Child 0 is the image; callers add sticker and tag
 * views above it. While not editable, a tap on the image is reported to the listener.
 */
public class GPUImageView extends FrameLayout {

    private final ImageView imageView;
    private Bitmap image;
    /**
     * This is the same object as image when no filter is set; otherwise each render makes a new
     * bitmap for it.
     */
    private Bitmap filteredImage;
    private ImageFilter filter;
    private boolean editable = true;
    private ShowTagLayoutListener showTagLayoutListener;
    private float downX;
    private float downY;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Without clickable, the base onTouchEvent would not treat a tap as a click, and
        // performClick would never run.
        setClickable(true);
    }

    /**
     * Shows the bitmap with the current filter.
     */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        render();
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
        render();
    }

    private void render() {
        if (image == null) {
            return;
        }
        filteredImage = filter == null ? image : filter.apply(image);
        imageView.setImageBitmap(filteredImage);
    }

    /**
     * Returns the filtered image as shown, at the image's size; the child views are not drawn into
     * it. Declared to throw InterruptedException like a GPU capture, which its caller catches.
     */
    public Bitmap capture() throws InterruptedException {
        // Null until an image has been set.
        return filteredImage;
    }

    /**
     * While editable (filters and stickers), taps are only clicks; otherwise a tap is reported.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setShowTagLayoutListener(ShowTagLayoutListener listener) {
        showTagLayoutListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // performClick receives no event, so the tap is reported where the finger went down: a
            // down at (40, 60) gives showTagLayout(40, 60).
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        if (!editable && showTagLayoutListener != null) {
            showTagLayoutListener.showTagLayout(downX, downY);
        }
        return super.performClick();
    }

    /**
     * Told of a tap on the image, at view coordinates.
     */
    public interface ShowTagLayoutListener {
        void showTagLayout(float x, float y);
    }
}
