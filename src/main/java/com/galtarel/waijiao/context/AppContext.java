/*
 * Stores the application Context from init, not the Context passed in.
 */
package com.galtarel.waijiao.context;

import android.content.Context;

public class AppContext {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

}
