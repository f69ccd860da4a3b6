/*
 * Saturation 1.1 comes first; each channel is then scaled and lifted, so black becomes (30, 10,
 * 25).
 */
package com.fenverex.apps.dongmai.util.filter;

import android.content.Context;

/**
 * Faded look with a pink cast and lifted blacks.
 */
public class Filter1977 extends ImageFilter {

    public Filter1977(Context context) {
        saturation(1.1f);
        scaleAndShift(1.05f, 0.9f, 0.95f, 30, 10, 25);
    }
}
