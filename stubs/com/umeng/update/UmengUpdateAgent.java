/*
 * Stand-in for the update agent, whose update server can't be had here: a small working
 * replacement. It asks the update source named by the system property "update.source" (by
 * default on this machine) for a JSON object {"versionCode", "versionName", "notes", "url"}.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UmengUpdateAgent {

    private static final int TIMEOUT_MS = 5000;

    private static boolean autoPopup = true;
    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** Checks off the main thread and answers on it. */
    public static void update(final Context context) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            UpdateResponse response = null;
            int status;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // A check always needs Wi-Fi, and no setter lifts that, unlike the library, where
            // setUpdateOnlyWifi does.
            if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI) {
                status = 2;
            } else {
                try {
                    JSONObject newest = new JSONObject(fetch(System.getProperty("update.source", "http://localhost:8765/update")));
                    response = new UpdateResponse(newest.getString("versionName"), newest.optString("notes"), newest.getString("url"));
                    int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    status = newest.getInt("versionCode") > installed ? 0 : 1;
                } catch (Exception e) {
                    // Any failure gives status 3, such as an unreachable source, bad JSON or a
                    // missing key, unlike the library, where 3 means a time-out.
                    status = 3;
                }
            }
            final int result = status;
            final UpdateResponse info = response;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onUpdateReturned(result, info);
                }
                if (result == 0 && autoPopup) {
                    showUpdateDialog(context, info);
                }
            });
        }).start();
    }

    public static void showUpdateDialog(final Context context, final UpdateResponse response) {
        // The update button hands url to an activity that views it, unlike the library's dialog,
        // which downloads the package itself.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.versionName)
                .setMessage(response.notes)
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.url))))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
