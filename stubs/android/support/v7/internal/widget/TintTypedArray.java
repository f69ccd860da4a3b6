// Stand-in for appcompat-v7 22's internal TintTypedArray, which rey material 1.2.1 was built against and which
// appcompat-v7 28 no longer holds: the styled attributes that rey's widgets read.
package android.support.v7.internal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class TintTypedArray {

    private final Context context;
    private final TypedArray array;

    private TintTypedArray(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TintTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean getBoolean(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return array.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return array.getDimensionPixelSize(index, defValue);
    }

    /**
     * Gives the drawable as the TypedArray resolves it, untinted; appcompat's version loads
     * resource drawables through its TintManager, which can tint them.
     */
    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public int getIndex(int at) {
        return array.getIndex(at);
    }

    public int getIndexCount() {
        return array.getIndexCount();
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public int getInteger(int index, int defValue) {
        return array.getInteger(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return array.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public String getString(int index) {
        return array.getString(index);
    }

    public TintManager getTintManager() {
        return new TintManager(context);
    }

    public void recycle() {
        array.recycle();
    }
}
