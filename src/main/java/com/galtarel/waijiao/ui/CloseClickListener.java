/*
 * Forwards a tap on the settings account button to SettingsListener.onClose, and does nothing if
 * no listener is set.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final SettingsFragment fragment;

	CloseClickListener(SettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.settingsListener != null) {
			fragment.settingsListener.onClose();
		}
	}

}
