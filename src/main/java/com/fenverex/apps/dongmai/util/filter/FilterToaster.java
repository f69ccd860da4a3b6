/*
 * Contrast 1.2, then warm gains; white maps to about (255, 255, 196) and black stays black.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Strong orange warmth with deeper contrast.
 */
public class FilterToaster extends ImageFilter {

    public FilterToaster(Context context) {
        contrast(1.2f);
        scaleAndShift(1.2f, 0.95f, 0.7f, 15, 0, 0);
    }
}
