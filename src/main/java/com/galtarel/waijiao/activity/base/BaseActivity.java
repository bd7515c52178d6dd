package com.galtarel.waijiao.activity.base;

import android.app.Activity;

/**
 * Common base of the app's plain activities.
 */
public abstract class BaseActivity extends Activity {

}
