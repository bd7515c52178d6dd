/*
 * Routes debug, error and info messages to android.util.Log only while the static debug flag is
 * true. Otherwise each method skips logging and returns 0.
 */
package com.galtarel.waijiao.util;

import android.util.Log;

/**
 * 日志记录工具类，便于可以开启和关闭日志处理，debug模式开启
 */
public class LogUtil {
    //增加日志打印的属性
    public static boolean debug = false;

    /**
     * Returns Log's result when logging, or 0 when debug is false.
     */
    public static int logDebug(String tag, String msg) {
        return debug ? Log.d(tag, msg) : 0;
    }

    public static int logError(String tag, String msg, Exception e) {

        return debug ? Log.e(tag, msg, e) : 0;
    }

    public static int logInfo(String tag, String msg) {

        return debug ? Log.i(tag, msg) : 0;

    }
}
