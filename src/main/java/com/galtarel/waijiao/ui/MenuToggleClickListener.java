/*
 * Asks the SettingsListener to show the sliding menu when the settings menu button is tapped.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class MenuToggleClickListener implements View.OnClickListener {

	final SettingsFragment fragment;

	MenuToggleClickListener(SettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View view) {
		fragment.settingsListener.showMenu();
	}

}
