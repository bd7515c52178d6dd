/*
 * Click handler for the about screen's back button; it finishes the activity it was built with,
 * closing that screen.
 */
package com.galtarel.waijiao.activity;

import android.view.View;

/**
 * 关于单击事件
 */
class AboutBackListener implements View.OnClickListener {

	final AboutActivity activity;
	
	AboutBackListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
