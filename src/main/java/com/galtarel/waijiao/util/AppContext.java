/*
 * Keeps the application-level Context, taken from whatever Context is passed to init, in a static
 * field.
 */
package com.galtarel.waijiao.util;

import android.content.Context;

/**
 * 保存应用全局Context
 */
public class AppContext {

    private static String TAG = AppContext.class.getName();

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
