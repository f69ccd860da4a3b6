/*
 * Static helpers shared across screens: toasts, opening the login screen, a click debounce and a
 * minutes-and-seconds formatter. The only state is lastClickTime, which every caller of
 * isFastDoubleClick shares.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fenverex.apps.dongmai.ui.LoginActivity;

/**
 * 通用工具：提示、登录跳转、防重复点击、时间格式。
 */
public class CommonUtils {

    /**
     * Shared by all callers, so a click on one button can suppress a click on another that comes
     * within 500 ms.
     */
    private static long lastClickTime;

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showShortToast(context, message);
    }

    /**
     * 令牌过期时打开登录页面。
     */
    public static void startLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 两次点击间隔小于500毫秒时视为重复点击。
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        // Only accepted clicks update the timestamp, so a burst of taps is measured from the last
        // accepted one.
        lastClickTime = time;
        return false;
    }

    /**
     * 秒数格式化为 mm:ss。
     */
    public static String formatMinutesSeconds(int seconds) {
        // For example, 125 seconds gives 02:05; minutes are not capped, so 3600 gives 60:00.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
