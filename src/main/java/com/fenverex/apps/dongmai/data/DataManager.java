/*
 * Lazily creates one shared instance that holds the application context, never the context passed
 * in. Later calls ignore their argument and return the first instance.
 */
package com.fenverex.apps.dongmai.data;

import android.content.Context;

/**
 * 数据管理单例
 */
public class DataManager {

    private static DataManager instance;

    private final Context context;

    private DataManager(Context context) {
        this.context = context;
    }

    public static DataManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataManager(context.getApplicationContext());
        }
        return instance;
    }
}
