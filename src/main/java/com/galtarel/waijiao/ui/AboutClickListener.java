/*
 * Opens AboutActivity when its view is tapped, starting it from the SettingsFragment it was built
 * with.
 */
package com.galtarel.waijiao.ui;

import android.content.Intent;
import android.view.View;

import com.galtarel.waijiao.activity.AboutActivity;

class AboutClickListener implements View.OnClickListener {

	final SettingsFragment fragment;

	AboutClickListener(SettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View view) {
		// The fragment must be attached, because getActivity() supplies the Context.
		Intent intent = new Intent(fragment.getActivity(), AboutActivity.class);
		fragment.startActivity(intent);
	}

}
