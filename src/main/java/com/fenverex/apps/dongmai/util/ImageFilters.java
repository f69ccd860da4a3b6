/*
 * Builds the ordered list of photo filters, pairing each filter with a display name, its
 * FilterType and a thumbnail drawable. getImageFilters first looks up the drawables filter_0 to
 * filter_10 by reflection. It then asks createFilter for one new GPU filter per type and appends
 * the entries in a fixed order, so when all eleven drawables exist, position i uses thumbnail
 * filter_i. The list lives in one static field that every call clears and refills, so all callers
 * share the same instance.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.FilterType;
import com.fenverex.apps.dongmai.model.ImageFilterBean;
import com.fenverex.apps.dongmai.util.filter.ContrastFilter;
import com.fenverex.apps.dongmai.util.filter.Filter1977;
import com.fenverex.apps.dongmai.util.filter.FilterAmaro;
import com.fenverex.apps.dongmai.util.filter.FilterEarlybird;
import com.fenverex.apps.dongmai.util.filter.FilterInkwell;
import com.fenverex.apps.dongmai.util.filter.FilterNashville;
import com.fenverex.apps.dongmai.util.filter.FilterRise;
import com.fenverex.apps.dongmai.util.filter.FilterSutro;
import com.fenverex.apps.dongmai.util.filter.FilterToaster;
import com.fenverex.apps.dongmai.util.filter.FilterXProII;
import com.fenverex.apps.dongmai.util.filter.ImageFilter;
import com.fenverex.apps.dongmai.util.filter.SepiaFilter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 滤镜效果集合
 */
public class ImageFilters {

    /**
     * Shared across calls and returned directly, so a later getImageFilters call empties and
     * rebuilds a list that an earlier caller still holds.
     */
    private static List<ImageFilterBean> filterList = new LinkedList<>();

    public static List<ImageFilterBean> getImageFilters(Context context) {

        List<Integer> resIds = new ArrayList<>();
        // Eleven thumbnails, one for each entry appended below; this bound and the number of
        // entries must stay equal.
        for (int i = 0; i< 11; i++) {
            try {
                Field field = R.drawable.class.getField("filter_" + i);
                // Resource id fields are static, so getInt reads the value without using its
                // object argument. If a name has no field, it is logged and skipped, which makes
                // resIds shorter; the later resIds.get(i) calls then shift or throw
                // IndexOutOfBoundsException.
                int resId = field.getInt(R.drawable.class);
                resIds.add(resId);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        if (filterList != null) {
            filterList.clear();
        }

        // 0
        ImageFilter filter = createFilter(context, FilterType.ORIGINAL_IMAGE);
        // Entry 0 uses the pass-through filter, which leaves the photo unchanged.
        ImageFilterBean filterBean = new ImageFilterBean(
                "\u539f\u56fe", FilterType.ORIGINAL_IMAGE,
                filter, resIds.get(0));
        filterList.add(filterBean);
        // 1
        filter = createFilter(context, FilterType.I_1977);
        filterBean = new ImageFilterBean(
                "1977", FilterType.I_1977,
                filter, resIds.get(1));
        filterList.add(filterBean);
        // 2
        filter = createFilter(context, FilterType.I_AMARO);
        filterBean = new ImageFilterBean(
                "Amaro", FilterType.I_AMARO,
                filter, resIds.get(2));
        filterList.add(filterBean);
        // 3
        filter = createFilter(context, FilterType.I_EARLYBIRD);
        filterBean = new ImageFilterBean(
                "Earlybird", FilterType.I_EARLYBIRD,
                filter, resIds.get(3));
        filterList.add(filterBean);
        // 4
        filter = createFilter(context, FilterType.I_INKWELL);
        filterBean = new ImageFilterBean(
                "Inkwell", FilterType.I_INKWELL,
                filter, resIds.get(4));
        filterList.add(filterBean);
        // 5
        filter = createFilter(context, FilterType.I_NASHVILLE);
        filterBean = new ImageFilterBean(
                "Nashville", FilterType.I_NASHVILLE,
                filter, resIds.get(5));
        filterList.add(filterBean);
        // 6
        filter = createFilter(context, FilterType.I_RISE);
        filterBean = new ImageFilterBean(
                "Rise", FilterType.I_RISE,
                filter, resIds.get(6));
        filterList.add(filterBean);
        // 7
        filter = createFilter(context, FilterType.I_TOASTER);
        filterBean = new ImageFilterBean(
                "Toaster", FilterType.I_TOASTER,
                filter, resIds.get(7));
        filterList.add(filterBean);
        // 8
        filter = createFilter(context, FilterType.I_XPROII);
        filterBean = new ImageFilterBean(
                "Xproll", FilterType.I_XPROII,
                filter, resIds.get(8));
        filterList.add(filterBean);
        // 9
        filter = createFilter(context, FilterType.CONTRAST);
        filterBean = new ImageFilterBean(
                "Contrast", FilterType.CONTRAST,
                filter, resIds.get(9));
        filterList.add(filterBean);
        // 10
        filter = createFilter(context, FilterType.SEPIA);
        filterBean = new ImageFilterBean(
                "Sepia", FilterType.SEPIA,
                filter, resIds.get(10));
        filterList.add(filterBean);

        return filterList;
    }

    /**
     * Returns a new filter on every call, so list entries never share an instance. Any FilterType
     * value without a case below reaches default and throws IllegalStateException.
     */
    private static ImageFilter createFilter(Context context, FilterType type) {
        ImageFilter filter = null;
        switch (type) {
            case I_1977:
                // These filter classes take the Context; the Contrast, Sepia and original-image
                // filters are built without it.
                filter = new Filter1977(context);
                break;
            case I_AMARO:
                filter = new FilterAmaro(context);
                break;
            case I_RISE:
                filter = new FilterRise(context);
                break;
            case I_XPROII:
                filter = new FilterXProII(context);
                break;
            case I_EARLYBIRD:
                filter = new FilterEarlybird(context);
                break;
            case I_SUTRO:
                filter = new FilterSutro(context);
                break;
            case I_TOASTER:
                filter = new FilterToaster(context);
                break;  
            case I_INKWELL:
                filter = new FilterInkwell(context);
                break;
            case I_NASHVILLE:
                filter = new FilterNashville(context);
                break;

            case CONTRAST:
                filter = new ContrastFilter(2.0f);
                break;
            case SEPIA:
                filter = new SepiaFilter();
                break;
            case ORIGINAL_IMAGE:
                // Pass-through GLSL shaders. The vertex shader copies the position and texture
                // coordinate unchanged, and the fragment shader samples inputImageTexture at that
                // coordinate, so the output pixel equals the input pixel.
                filter = new ImageFilter("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                        "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}");
                break;
            default:
                throw new IllegalStateException("No filter of that type!");

        }

        return filter;

    }

}
