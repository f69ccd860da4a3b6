/*
 * Desaturates to 0.7, then cuts blue to 0.75 of its value and lifts black to (20, 10, 0).
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Washed-out warm tones, like an early colour print.
 */
public class FilterEarlybird extends ImageFilter {

    public FilterEarlybird(Context context) {
        saturation(0.7f);
        scaleAndShift(1.1f, 0.95f, 0.75f, 20, 10, 0);
    }
}
