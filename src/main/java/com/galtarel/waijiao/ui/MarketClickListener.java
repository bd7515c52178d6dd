/*
 * Opens the device's app store on a search for this app's own package, and ignores the tap when no
 * app can handle market: links.
 */
package com.galtarel.waijiao.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MarketClickListener implements View.OnClickListener {

	final SettingsFragment fragment;

	MarketClickListener(SettingsFragment settingsFragment) {
		fragment = settingsFragment;
	}

	@Override
	public void onClick(View view) {
		Uri uri = Uri.parse("market://search?q=pname:" + fragment.getActivity().getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			fragment.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No app store on this device: the tap does nothing.
		}
	}

}
