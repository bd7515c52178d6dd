/*
 * Settings screen. onCreateView inflates the layout; once the host activity exists,
 * onActivityCreated casts it to MainSlidingMenuActivity and setupViews wires every row to a small
 * listener class. Those listeners read the package-visible settingsListener and activity fields,
 * so both are shared state. The account button is shown only for a logged-in user.
 */
package com.galtarel.waijiao.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.MainSlidingMenuActivity;
import com.galtarel.waijiao.activity.base.BaseFragment;

public class SettingsFragment extends BaseFragment {

	SettingsListener settingsListener;
	private Button menuButton;
	MainSlidingMenuActivity activity;
	private View rootView;

	/**
	 * Returns the versionName of the host activity's package, or an empty string when that name is
	 * null or empty or the lookup throws.
	 */
	private String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			versionName = packageInfo.versionName;
			if (TextUtils.isEmpty(versionName)) {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.wjkt_sliding_settings, null);
		return rootView;
	}

	public void setupViews() {
		menuButton = (Button) rootView.findViewById(R.id.setting_menu_button);
		Button accountButton = (Button) rootView.findViewById(R.id.setting_bottom_button);
		if (activity.isLoggedIn()) {
			accountButton.setVisibility(View.VISIBLE);
		} else {
			accountButton.setVisibility(View.GONE);
		}
		menuButton.setOnClickListener(new MenuToggleClickListener(this));
		accountButton.setOnClickListener(new CloseClickListener(this));
		rootView.findViewById(R.id.setting_tinyfeedback_layout).setOnClickListener(new MarketClickListener(this));
		TextView versionText = (TextView) rootView.findViewById(R.id.version);
		String versionName = getVersionName(getActivity());
		versionText.setText(versionName);
		rootView.findViewById(R.id.update_layout).setOnClickListener(new UpdateClickListener(this));
		rootView.findViewById(R.id.setting_aboutus_layout).setOnClickListener(new AboutClickListener(this));
	}

	public void setSettingsListener(SettingsListener settingsListener) {
		this.settingsListener = settingsListener;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must run before setupViews, which calls activity.isLoggedIn(); the cast fails if the
		// host is any other Activity.
		activity = (MainSlidingMenuActivity) getActivity();
		setupViews();
	}

}
