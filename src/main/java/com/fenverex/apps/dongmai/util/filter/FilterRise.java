/*
 * Saturation 0.9, then mild gains; black lifts to (20, 15, 5) and bright reds clip at 255.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Soft warm glow, a bit brighter.
 */
public class FilterRise extends ImageFilter {

    public FilterRise(Context context) {
        saturation(0.9f);
        scaleAndShift(1.08f, 1.04f, 0.9f, 20, 15, 5);
    }
}
