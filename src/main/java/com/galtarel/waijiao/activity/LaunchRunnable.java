/*
 * Runs after the splash delay and picks the next screen. On first use it opens the guide pages,
 * otherwise the main sliding-menu screen, and in both cases it then closes the splash screen.
 */
package com.galtarel.waijiao.activity;

import android.content.Intent;

import com.galtarel.waijiao.prefs.PreferenceHelper;

class LaunchRunnable implements Runnable {

	final LoadActivity activity;

	LaunchRunnable(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Stored on the splash activity's field, not kept locally.
		activity.prefs = PreferenceHelper.getInstance(activity);
		// A missing key counts as true, so a fresh install shows the guide until
		// PreViewStartListener writes false.
		boolean isFirstUse = activity.prefs.getBoolean("isFirstUse", true);
		if (isFirstUse) {
			Intent intent = new Intent(activity, PreViewActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			Intent intent = new Intent(activity, MainSlidingMenuActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}

}
