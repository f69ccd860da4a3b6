/*
 * Forwards to android.util.Log: e, error and logError all log at error level, log and debug at
 * debug level, and info at info level.
 */
package com.fenverex.apps.dongmai.util;

import android.util.Log;

/**
 * 日志工具。
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
