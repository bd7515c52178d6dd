/*
 * Keeps one SharedPreferences file named "tiku", opened with MODE_PRIVATE, behind a lazily created
 * single instance. getInstance must run before getBoolean or putBoolean, because prefs is only
 * assigned there.
 */
package com.galtarel.waijiao.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 个人设置的帮助类。使用单实例，保证所有配置的一致。
 * 使用SharePreferences存储
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;

    private static Context context;

    private static SharedPreferences prefs;

    private static String prefsName = "tiku";

    private PreferenceHelper() {

    }


    /**
     * Only the first call uses the Context argument; later calls return the existing instance and
     * ignore it.
     */
    public static PreferenceHelper getInstance(Context mContext) {
        if (instance == null) {
            context = mContext;
            instance = new PreferenceHelper();
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return instance;
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously before returning, and its boolean result is discarded.
        editor.commit();
    }

}
