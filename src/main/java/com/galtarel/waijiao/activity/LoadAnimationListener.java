/*
 * Relays the end of the splash fade to LoadActivity, which then schedules the hand-off to the next
 * screen; start and repeat events are ignored.
 */
package com.galtarel.waijiao.activity;

import android.view.animation.Animation;

class LoadAnimationListener implements Animation.AnimationListener {

	final LoadActivity activity;

	LoadAnimationListener(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.scheduleLaunch();
	}

}
