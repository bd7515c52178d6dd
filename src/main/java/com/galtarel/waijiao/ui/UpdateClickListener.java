/*
 * Starts a manual Umeng update check from the settings update row, with the results going to
 * UpdateListener.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class UpdateClickListener implements View.OnClickListener {

	final SettingsFragment fragment;

	UpdateClickListener(SettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View view) {
		// Auto popup is turned off so that UpdateListener decides whether to show the dialog.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
		// No check runs until the fragment's activity field has been set.
		if (fragment.activity != null) {
			UmengUpdateAgent.update(fragment.activity);
		}
	}

}
