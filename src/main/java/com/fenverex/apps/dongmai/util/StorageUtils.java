/*
 * File helpers rooted at the external storage directory. They handle small text files at its top
 * level and an app folder that holds the video cache and images. Reads and writes use UTF-8.
 * copyAssetToVideoCache copies through a .tmp file, and the size helpers walk directory trees
 * recursively for display.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * 存储工具：SD卡文件、视频缓存目录、缓存大小。
 */
public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isExternalFileExists(String fileName) {
        return new File(Environment.getExternalStorageDirectory(), fileName).exists();
    }

    public static String readExternalFile(String fileName) {
        // Returns null when the file cannot be opened or read, so callers must check for null
        // before use.
        try (InputStream in = new FileInputStream(new File(Environment.getExternalStorageDirectory(), fileName))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeExternalFile(String fileName, String content) {
        // FileOutputStream without append replaces any earlier content.
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), fileName))) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用在SD卡上的目录，缓存都在其下。
     */
    public static File getAppDir() {
        return new File(Environment.getExternalStorageDirectory(), "dongmai");
    }

    public static String getCacheDirPath() {
        return getAppDir().getPath();
    }

    /**
     * 视频缓存目录，以分隔符结尾。
     */
    public static String getVideoCacheDir() {
        // The trailing separator lets getVideoCachePath append a bare file name.
        return getAppDir().getPath() + File.separator + ".video" + File.separator;
    }

    public static String getVideoCachePath(String fileName) {
        return getVideoCacheDir() + fileName;
    }

    public static boolean isVideoCacheFileExists(String fileName) {
        return new File(getVideoCachePath(fileName)).exists();
    }

    /**
     * 把assets中的文件复制到视频缓存目录，已存在时不再复制。
     */
    public static void copyAssetToVideoCache(Context context, String assetName) {
        File target = new File(getVideoCachePath(assetName));
        // A file under the final name is treated as complete, so an existing file is never
        // overwritten.
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        // Copying to a .tmp name and renaming only after success keeps a partial copy from passing
        // the exists check on the next call.
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(tmp)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy returns before the rename and leaves the .tmp file behind.
            return;
        }
        tmp.renameTo(target);
    }

    /**
     * 删除目录下的所有文件；deleteSelf为true时连同目录本身一起删除。
     */
    public static void deleteFile(File file, boolean deleteSelf) {
        // listFiles returns null for plain files, so the recursion stops at them; children are
        // always deleted first, because a non-empty directory cannot be removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A null from listFiles covers plain files and paths that are missing or unreadable;
            // only a plain file adds its length.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 字节数格式化为 MB，如 0.0MB。
     */
    public static String formatSize(long size) {
        // For example, 1572864 bytes is 1.5 MB and gives 1.5MB.
        return new DecimalFormat("0.0").format(size / 1024f / 1024f) + "MB";
    }

    /**
     * SD卡可用空间（字节）。
     */
    public static long getAvailableStorageSize() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
