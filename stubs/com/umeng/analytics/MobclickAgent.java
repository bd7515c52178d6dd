/*
 * Stand-in for the analytics agent, a service that is not rebuilt here: it marks the start and
 * end of each screen's session and logs the session's length. Nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    private static final Map<String, Long> sessionStarts = new HashMap<String, Long>();

    public static void onResume(Context context) {
        // Only the context's class name is used, unlike the real agent, which also reads the app
        // key from the manifest.
        sessionStarts.put(context.getClass().getName(), SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context) {
        String screen = context.getClass().getName();
        Long start = sessionStarts.remove(screen);
        if (start != null) {
            Log.i("MobclickAgent", screen + " session " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
