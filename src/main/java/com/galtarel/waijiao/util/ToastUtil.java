/*
 * Shows the given text as a short-duration Toast; Toast.makeText needs a thread with a Looper.
 */
package com.galtarel.waijiao.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 消息提示框
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }



}
