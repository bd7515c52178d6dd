package com.galtarel.waijiao.util;

import android.content.Context;

import com.a.a.b.c_2;
import com.a.a.b.f;
import com.a.a.b.g;
import com.a.a.b.i;

/**
 * 图片加载工具
 */
public class ImageLoaderUtil {

    private static String TAG = "UniversalImageLoaderUtil";

    private static ImageLoaderUtil instance;

    private static f imageLoader = null;
    private static c_2 displayOptions = null;


    /**
     * Lazy single instance; the check under the class lock stops two threads creating two.
     */
    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderUtil.class) {
                if (instance == null) {
                    instance = new ImageLoaderUtil();
                }
            }
        }
        return instance;
    }


    public void init(Context context) {

        imageLoader = f.a();
        // 16 * 1024 * 1024 is 16,777,216 bytes; 100 * 1024 * 1024 is 104,857,600 bytes.
        g config = new i(context.getApplicationContext())
                .a()
                .a(new com.a.a.a.b.a.c(16 * 1024 * 1024))
                .a(100 * 1024 * 1024)
                .a()
                .a(new com.a.a.a.a.b.c())
                .a(com.a.a.b.a.e.LIFO)
                .b()
                .c();
        // A failure is only logged, and only when LogUtil.debug is true; init still returns
        // normally.
        try {
            imageLoader.a(config);
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception", e);
        }

    }


}
