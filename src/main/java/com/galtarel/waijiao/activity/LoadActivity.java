/*
 * Splash screen that fades the logo in over two seconds. When the fade ends, LoadAnimationListener
 * calls scheduleLaunch, which posts LaunchRunnable 500 ms later to open the next screen. The
 * handler is a field so that onDestroy can cancel a launch that is still pending.
 */
package com.galtarel.waijiao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.base.BaseActivity;
import com.galtarel.waijiao.prefs.PreferenceHelper;

public class LoadActivity extends BaseActivity {

	PreferenceHelper prefs;

	private final Handler handler = new Handler();

	final void scheduleLaunch() {

		LaunchRunnable launchRunnable = new LaunchRunnable(this);
		// Total wait is about 2.5 s: the 2000 ms fade plus this 500 ms delay.
		handler.postDelayed(launchRunnable, 500);
	}

	public void playFadeIn() {
		// Starts at 40% opacity rather than invisible; fillAfter keeps the fully opaque end state
		// after the fade.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 1.0f);
		alphaAnimation.setDuration(2000);
		alphaAnimation.setFillAfter(true);

		LinearLayout welcomeLayout = (LinearLayout) findViewById(R.id.welcome_logo);
		LoadAnimationListener listener = new LoadAnimationListener(this);
		alphaAnimation.setAnimationListener(listener);
		welcomeLayout.setAnimation(alphaAnimation);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load);
		playFadeIn();
	}

	/**
	 * Leaving the splash screen before the hand-off drops it, so no next screen opens later.
	 */
	@Override
	protected void onDestroy() {
		// A null token matches every callback and message posted to this handler.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
