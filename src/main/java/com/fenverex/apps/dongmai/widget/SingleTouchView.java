/*
 * Keeps a sticker as four values: a bitmap, a scale, an angle in degrees and a centre in view
 * coordinates. Everything else is derived from them. Each setter or gesture changes one of these
 * values and calls transform(), which rebuilds the centred matrix and the upright bounding box and
 * asks for a redraw. onDraw builds its own matrix with the centre added, then paints the bitmap,
 * the frame and the two corner drawables. Touch handling picks a mode on the down event and
 * applies it on each move. Nothing is drawn and no touch is taken until both a bitmap and a first
 * size exist.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on a photo. The view fills its parent and draws the sticker bitmap around a centre
 * point. While editable a finger drags the sticker, the control corner (bottom right) scales and
 * rotates it about its centre, and the delete corner (top left) asks to remove it.
 */
public class SingleTouchView extends View {

    /**
     * The gesture kind chosen on ACTION_DOWN; moves and the lift act on it, and the lift sets it
     * back to none.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_ROTATE = 2;
    private static final int MODE_DELETE = 3;

    private Bitmap mBitmap;
    private float mScale = 1.0f;
    private float mDegree;
    /**
     * Null until the first onSizeChanged, so transform(), onDraw and onTouchEvent all stop early
     * before layout.
     */
    private PointF mCenter;

    /** Maps the bitmap so that its centre sits at (0, 0); getImageMatrix() hands out a copy. */
    private final Matrix mMatrix = new Matrix();
    /**
     * Kept apart from mMatrix because it also carries the translation to the centre, which mMatrix
     * leaves out.
     */
    private final Matrix drawMatrix = new Matrix();

    /** Size and left/top of the sticker's upright bounding box, frame padding included. */
    private int mDrawableWidth;
    private int mDrawableHeight;
    private int mViewPaddingLeft;
    private int mViewPaddingTop;

    /**
     * Both are derived from density, so with density 2 the frame stands 16 px off the bitmap and
     * each corner control is 56 px square.
     */
    private final float framePadding;
    private final float cornerSize;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Drawable controlDrawable;
    private Drawable deleteDrawable;
    private boolean editable = true;

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    /**
     * Values captured on the down at the control corner; each move computes scale and angle from
     * these, not from the previous move, so rounding does not build up.
     */
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startDegree;

    private SingleTouchViewClickListener singleTouchViewClickListener;
    private StickersTouchViewClickListener stickersTouchViewClickListener;

    public SingleTouchView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        framePadding = 8 * density;
        cornerSize = 28 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * Replaces the bitmap and keeps the current scale, angle and centre.
     */
    public void setImageBitamp(Bitmap bitmap) {
        mBitmap = bitmap;
        transform();
    }

    /**
     * Sets the scale outright; a later drag on the control corner multiplies from this value.
     */
    public void setImageScale(float scale) {
        mScale = scale;
        transform();
    }

    /**
     * Only onTouchEvent reads this, so the frame and corners are still drawn while it is false.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setControlDrawable(Drawable drawable) {
        controlDrawable = drawable;
        invalidate();
    }

    public void setDeleteDrawable(Drawable drawable) {
        deleteDrawable = drawable;
        invalidate();
    }

    public Matrix getImageMatrix() {
        return new Matrix(mMatrix);
    }

    /**
     * These four report the box from the last transform(); they stay 0 until a bitmap and a first
     * size are both present.
     */
    public int getmDrawableWidth() {
        return mDrawableWidth;
    }

    public int getmDrawableHeight() {
        return mDrawableHeight;
    }

    public int getmViewPaddingLeft() {
        return mViewPaddingLeft;
    }

    public int getmViewPaddingTop() {
        return mViewPaddingTop;
    }

    public void setSingleTouchViewClickListener(SingleTouchViewClickListener l) {
        singleTouchViewClickListener = l;
    }

    public void setStickersTouchViewClickListener(StickersTouchViewClickListener l) {
        stickersTouchViewClickListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size change places the centre, so a later resize keeps the sticker where
        // the user left it.
        if (mCenter == null) {
            mCenter = new PointF(w / 2f, h / 2f);
            transform();
        }
    }

    /**
     * Recomputes the matrix and the bounding box after a change of bitmap, scale, angle or centre.
     */
    private void transform() {
        if (mBitmap == null || mCenter == null) {
            return;
        }
        // The order is centre on the origin, then scale, then rotate, so the rotation turns about
        // the bitmap's middle and not its corner.
        mMatrix.setTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        mMatrix.postScale(mScale, mScale);
        mMatrix.postRotate(mDegree);
        // The frame is built unrotated and then rotated; mapRect returns the axis-aligned box
        // around the rotated rectangle. Example with density 1: a 100 by 50 bitmap at scale 2
        // gives (-108, -58) to (108, 58). At 90 degrees that becomes 116 wide and 216 high, and
        // mViewPaddingLeft is centre x minus 58.
        RectF box = new RectF(-halfWidth() - framePadding, -halfHeight() - framePadding,
                halfWidth() + framePadding, halfHeight() + framePadding);
        Matrix rotate = new Matrix();
        rotate.setRotate(mDegree);
        rotate.mapRect(box);
        // The int casts truncate, so these can be a pixel short of the float box.
        mDrawableWidth = (int) box.width();
        mDrawableHeight = (int) box.height();
        mViewPaddingLeft = (int) (mCenter.x - mDrawableWidth / 2f);
        mViewPaddingTop = (int) (mCenter.y - mDrawableHeight / 2f);
        invalidate();
    }

    private float halfWidth() {
        return mBitmap.getWidth() * mScale / 2f;
    }

    private float halfHeight() {
        return mBitmap.getHeight() * mScale / 2f;
    }

    /**
     * A corner of the frame in view coordinates; signs -1/1 pick left/right and top/bottom.
     */
    private PointF corner(int xSign, int ySign) {
        // Example at angle 0 with a 100 by 50 bitmap, scale 1 and padding 8: corner(1, 1) lies 58
        // right of and 33 below the centre. At 90 degrees the rotation maps (a, b) to (-b, a), so
        // the same corner lies 33 left and 58 below.
        float[] point = {xSign * (halfWidth() + framePadding), ySign * (halfHeight() + framePadding)};
        Matrix rotate = new Matrix();
        rotate.setRotate(mDegree);
        rotate.mapPoints(point);
        return new PointF(mCenter.x + point[0], mCenter.y + point[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mCenter == null) {
            return;
        }
        // The same steps as transform(), plus the move to the centre, because mMatrix is kept
        // centred on the origin.
        drawMatrix.setTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        drawMatrix.postScale(mScale, mScale);
        drawMatrix.postRotate(mDegree);
        drawMatrix.postTranslate(mCenter.x, mCenter.y);
        canvas.drawBitmap(mBitmap, drawMatrix, bitmapPaint);

        // The frame is drawn in a canvas turned by the sticker angle, so it turns with the bitmap;
        // the restore stops the corner icons from being turned too.
        canvas.save();
        canvas.translate(mCenter.x, mCenter.y);
        canvas.rotate(mDegree);
        canvas.drawRect(-halfWidth() - framePadding, -halfHeight() - framePadding,
                halfWidth() + framePadding, halfHeight() + framePadding, framePaint);
        canvas.restore();

        // The corners are drawn last so they sit on top of the frame. Their icons stay upright and
        // only their positions follow the rotation.
        drawCorner(canvas, deleteDrawable, corner(-1, -1));
        drawCorner(canvas, controlDrawable, corner(1, 1));
    }

    private void drawCorner(Canvas canvas, Drawable drawable, PointF point) {
        if (drawable == null) {
            return;
        }
        // The drawable gets a square cornerSize wide, centred on the frame corner; with cornerSize
        // 28 the bounds run 14 each way.
        int half = (int) (cornerSize / 2);
        drawable.setBounds((int) point.x - half, (int) point.y - half, (int) point.x + half, (int) point.y + half);
        drawable.draw(canvas);
    }

    private boolean near(PointF point, float x, float y) {
        // The hit area is the circle inscribed in the drawn square, so the square's very corners
        // do not count.
        return Math.hypot(x - point.x, y - point.y) <= cornerSize / 2;
    }

    /**
     * Whether (x, y) lies on the sticker, tested in the sticker's own unrotated frame.
     */
    private boolean onSticker(float x, float y) {
        // The point is taken relative to the centre and turned back by the sticker angle, so one
        // plain rectangle test works at any rotation. The frame padding counts as part of the
        // sticker.
        float[] point = {x - mCenter.x, y - mCenter.y};
        Matrix unrotate = new Matrix();
        unrotate.setRotate(-mDegree);
        unrotate.mapPoints(point);
        return Math.abs(point[0]) <= halfWidth() + framePadding && Math.abs(point[1]) <= halfHeight() + framePadding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach views underneath, such as other stickers.
        if (!editable || mBitmap == null || mCenter == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The corners are tested before the body because each corner circle overlaps the
                // padded body area; the control corner wins when a tiny sticker makes both circles
                // overlap.
                if (near(corner(1, 1), x, y)) {
                    mode = MODE_ZOOM_ROTATE;
                    startDistance = (float) Math.hypot(x - mCenter.x, y - mCenter.y);
                    startAngle = angle(x, y);
                    startScale = mScale;
                    startDegree = mDegree;
                } else if (near(corner(-1, -1), x, y)) {
                    mode = MODE_DELETE;
                } else if (onSticker(x, y)) {
                    mode = MODE_DRAG;
                    // Selection is reported only for a body touch, not for corner touches.
                    singleTouchViewClickListener.onStickerSelected();
                } else {
                    mode = MODE_NONE;
                    // Returning false on the down means this view receives no further events of
                    // the gesture.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // lastX and lastY are set at the end of every event, the down included, so the
                    // first move drags only by the distance since the down.
                    mCenter.offset(x - lastX, y - lastY);
                    transform();
                } else if (mode == MODE_ZOOM_ROTATE && startDistance > 0) {
                    // Example: a start distance of 100 and a current distance of 150 with a start
                    // scale of 1 give a scale of 1.5.
                    mScale = startScale * (float) Math.hypot(x - mCenter.x, y - mCenter.y) / startDistance;
                    // atan2 jumps from 180 to -180 when the finger crosses the left side of the
                    // centre. The angle then changes by 360, which draws the same rotation.
                    mDegree = startDegree + angle(x, y) - startAngle;
                    transform();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Deletion needs the lift to be inside the delete circle as well, so sliding off
                // before lifting cancels it.
                if (mode == MODE_DELETE && near(corner(-1, -1), x, y)) {
                    stickersTouchViewClickListener.onStickerDeleteClick();
                }
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private float angle(float x, float y) {
        // With screen y pointing down, a clockwise finger turn gives a growing angle, the same
        // direction Canvas and Matrix rotate.
        return (float) Math.toDegrees(Math.atan2(y - mCenter.y, x - mCenter.x));
    }

    /**
     * Told when the sticker is touched, so its frame and corner controls can be shown.
     */
    public interface SingleTouchViewClickListener {
        void onStickerSelected();
    }

    /**
     * Told when the delete corner is tapped.
     */
    public interface StickersTouchViewClickListener {
        void onStickerDeleteClick();
    }
}
