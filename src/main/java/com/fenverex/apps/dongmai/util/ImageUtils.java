/*
 * Creates timestamp-named jpg files in an image folder under the app's external directory, and
 * converts dp to pixels.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具：图片文件、保存位图、尺寸换算。
 */
public class ImageUtils {

    private static File imageDir() {
        File dir = new File(StorageUtils.getAppDir(), "image");
        // The result of mkdirs is ignored; a folder that already exists is the usual case.
        dir.mkdirs();
        return dir;
    }

    /**
     * 新建一个空的jpg文件，用于剪切或拍照输出。
     */
    public static File createImageFile() throws IOException {
        // Names use the current millisecond, so two files created in the same millisecond share a
        // name; createNewFile then returns false, but the same File is still returned.
        File file = new File(imageDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        file.createNewFile();
        return file;
    }

    /**
     * 拍照输出文件，失败时返回null。
     */
    public static File createCameraImageFile() {
        try {
            return createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 以jpg格式按quality保存位图，返回文件路径，失败时返回""。
     */
    public static String saveBitmap(Bitmap bitmap, int quality) {
        File file = new File(imageDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // compress writes through the stream, and try-with-resources closes it before the path
            // is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * dp值换算为像素。
     */
    public static int dimenToPx(Context context, float dimen) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5, which the cast
        // turns into 15.
        return (int) (dimen * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
