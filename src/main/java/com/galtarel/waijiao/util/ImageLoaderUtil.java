/*
 * Configures Universal Image Loader's shared ImageLoader through init, using a 16 MiB LRU memory
 * cache (16*1024*1024 = 16,777,216 bytes), a 100 MiB disk cache with MD5-derived file names, one
 * cached size per image in memory, LIFO task order and debug logs. The wrapper itself is a lazily
 * created singleton, and init must be called before imageLoader holds anything.
 */
package com.galtarel.waijiao.util;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * 图片加载工具
 */
public class ImageLoaderUtil {

    private static String TAG = "UniversalImageLoaderUtil";

    private static ImageLoaderUtil instance;

    private static ImageLoader imageLoader = null;
    private static DisplayImageOptions displayOptions = null;


    /**
     * The instance is checked once without the lock and again inside it, so concurrent first calls
     * create only one object.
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

        imageLoader = ImageLoader.getInstance();
        // The builder takes the application Context, so the configuration does not hold on to an
        // Activity. LIFO means the most recently queued load runs first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(16 * 1024 * 1024))
                .diskCacheSize(100 * 1024 * 1024)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Any exception from init is only passed to LogUtil.logError, which writes nothing unless
        // LogUtil.debug is true.
        try {
            imageLoader.init(config);
        } catch (Exception e) {
            LogUtil.logError(TAG, "exception", e);
        }

    }


}
