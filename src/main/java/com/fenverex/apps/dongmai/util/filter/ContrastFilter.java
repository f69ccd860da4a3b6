/*
 * With factor 1.2, value 200 becomes 214.4 while 128 stays unchanged.
 */
package com.fenverex.apps.dongmai.util.filter;

/**
 * Spreads the tones around mid grey by the given factor.
 */
public class ContrastFilter extends ImageFilter {

    public ContrastFilter(float contrast) {
        contrast(contrast);
    }
}
