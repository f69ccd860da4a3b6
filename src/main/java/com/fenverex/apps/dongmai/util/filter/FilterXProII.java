/*
 * Three steps compose in order; mid grey 128 stays 128 in red and green and becomes about 130 in
 * blue.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * High contrast and saturation with cool shadows.
 */
public class FilterXProII extends ImageFilter {

    public FilterXProII(Context context) {
        saturation(1.4f);
        contrast(1.35f);
        scaleAndShift(1.0f, 1.0f, 0.9f, 0, 0, 15);
    }
}
