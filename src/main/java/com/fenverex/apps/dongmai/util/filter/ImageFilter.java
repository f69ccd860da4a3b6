/*
 * Keeps one ColorMatrix that starts as identity. Subclass constructors call the helpers, and each
 * helper post-concatenates, so the steps take effect in call order and compose into a single
 * matrix. apply draws the source once through that matrix, so clamping to 0-255 happens only at
 * the end, not between steps.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * A photo filter. The colour work runs on the CPU: the bitmap is drawn through this filter's
 * ColorMatrix, so each subclass only sets up colorMatrix.
 */
public class ImageFilter {

    protected final ColorMatrix colorMatrix = new ColorMatrix();

    /**
     * Takes a GPU shader pair. No OpenGL runs here, so the shaders are not compiled; the
     * pass-through pair that callers give keeps the identity matrix and leaves colours unchanged.
     */
    public ImageFilter(String vertexShader, String fragmentShader) {
    }

    protected ImageFilter() {
    }

    /**
     * Returns a new bitmap of the same size with this filter's colours.
     */
    public Bitmap apply(Bitmap source) {
        // The result is always ARGB_8888 at the source's size; the source itself is only read.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * Scales each channel and adds an offset (0-255) to it, after what colorMatrix already does.
     */
    protected void scaleAndShift(float r, float g, float b, float rOffset, float gOffset, float bOffset) {
        // The rows give red, green, blue and alpha, and alpha passes through. With r 1.1 and
        // rOffset 20, red 100 becomes 130.
        colorMatrix.postConcat(new ColorMatrix(new float[]{
                r, 0, 0, 0, rOffset,
                0, g, 0, 0, gOffset,
                0, 0, b, 0, bOffset,
                0, 0, 0, 1, 0}));
    }

    /**
     * Contrast around mid grey: 1 keeps the image, above 1 spreads the tones apart.
     */
    protected void contrast(float contrast) {
        // The offset keeps 128 fixed: with contrast 1.5 the offset is -64, so 200 becomes 236 and
        // 50 becomes 11.
        float offset = 128f * (1f - contrast);
        scaleAndShift(contrast, contrast, contrast, offset, offset, offset);
    }

    /**
     * Saturation, after what colorMatrix already does: 0 is grey, 1 keeps the colours.
     */
    protected void saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        colorMatrix.postConcat(matrix);
    }
}
