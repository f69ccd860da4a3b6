/*
 * Halves saturation, then scales the channels down, so white ends near (227, 191, 214).
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Dark, muted image with purple-brown tones.
 */
public class FilterSutro extends ImageFilter {

    public FilterSutro(Context context) {
        saturation(0.5f);
        scaleAndShift(0.85f, 0.75f, 0.8f, 10, 0, 10);
    }
}
