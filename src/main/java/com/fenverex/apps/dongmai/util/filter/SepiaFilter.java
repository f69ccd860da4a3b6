/*
 * Sets, rather than concatenates, one fixed matrix in which each output colour mixes all three
 * input channels, with alpha unchanged.
 */
package com.fenverex.apps.dongmai.util.filter;

import android.graphics.ColorMatrix;

/**
 * Old-photo brown tones.
 */
public class SepiaFilter extends ImageFilter {

    public SepiaFilter() {
        colorMatrix.set(new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }
}
