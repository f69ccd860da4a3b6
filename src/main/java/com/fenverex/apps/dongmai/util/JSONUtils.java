/*
 * Thin wrapper over org.json lookups with a fixed default of -1.
 */
package com.fenverex.apps.dongmai.util;

import org.json.JSONObject;

/**
 * JSON工具
 */
public class JSONUtils {

    /**
     * 取整数项，缺少或不是整数时返回-1。
     */
    public static int getItemIntValue(JSONObject json, String key) {
        return json.optInt(key, -1);
    }
}
