/*
 * Contrast 1.1 and the channel gains compose into one matrix, so black maps to about (2, 2, 10).
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Brighter, cooler image with lifted shadows.
 */
public class FilterAmaro extends ImageFilter {

    public FilterAmaro(Context context) {
        contrast(1.1f);
        scaleAndShift(1.0f, 1.05f, 1.15f, 15, 15, 25);
    }
}
