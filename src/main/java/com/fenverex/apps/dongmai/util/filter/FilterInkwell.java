/*
 * Saturation 0 turns each pixel grey first; contrast 1.15 then maps grey 200 to 210.8.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Black and white with a little more contrast.
 */
public class FilterInkwell extends ImageFilter {

    public FilterInkwell(Context context) {
        saturation(0f);
        contrast(1.15f);
    }
}
