/*
 * Contrast 0.9 runs before the warm channel gains and offsets, so pure black maps to about (39,
 * 22, 55).
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Warm peach highlights and pink-blue faded shadows.
 */
public class FilterNashville extends ImageFilter {

    public FilterNashville(Context context) {
        contrast(0.9f);
        scaleAndShift(1.1f, 0.95f, 0.8f, 25, 10, 45);
    }
}
