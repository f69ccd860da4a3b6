/*
 * Sizing helpers for tag labels on an image. They measure text width at a given size, decide
 * whether a label fits to the right of its start point, and read the status bar height.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.text.TextPaint;

import com.fenverex.apps.dongmai.model.TagInfoBean;

import java.lang.reflect.Field;

/**
 * 计算 文本框 是否 需要 反向
 */
public class TextMeasureUtil {

    public static final int DEFAULT_FONT_SIZE = 12;

    public static float measureTextWidth(String text, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    public static TagInfoBean.Direction getTextDirection(String text, float startX, int width, float density) {
        int tagContentOutsideWidth = 27;

        // Example: with density 2, text 100 px wide, startX 500 and width 600, the sum is 100 +
        // 27×2 + 500 = 654. That exceeds 600, so the method returns RIGHT.
        float textWidth = measureTextWidth(text, DEFAULT_FONT_SIZE * density) + tagContentOutsideWidth*density + startX;
        TagInfoBean.Direction direction = TagInfoBean.Direction.LEFT;
        //如果宽度超过了 位图的宽度，则 反向
        if (textWidth > width) {
            direction = TagInfoBean.Direction.RIGHT;
        }

        return direction;
    }

    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        try {
            // Reads the status bar dimension id from the platform's internal resource class by
            // reflection. Any failure is logged and the method returns 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }
}
