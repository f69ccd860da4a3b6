/*
 * Names each filter choice, with ORIGINAL_IMAGE last; ordinal values follow this declaration
 * order.
 */
package com.fenverex.apps.dongmai.model;

/**
 * The image filters that util/ImageFilters can build.
 */
public enum FilterType
{
    I_1977, I_AMARO, I_RISE, I_XPROII, I_EARLYBIRD, I_SUTRO, I_TOASTER, I_INKWELL, I_NASHVILLE, CONTRAST, SEPIA, ORIGINAL_IMAGE
}
