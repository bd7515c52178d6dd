/*
 * Gives AppContext the application first, then uses it to initialise the ImageLoaderUtil
 * singleton, before any activity is created.
 */
package com.galtarel.waijiao;

import android.app.Application;

import com.galtarel.waijiao.util.AppContext;
import com.galtarel.waijiao.util.ImageLoaderUtil;

/**
 * 应用启动时初始化全局Context和图片加载
 */
public class WaijiaoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ImageLoaderUtil.getInstance().init(this);
    }
}
