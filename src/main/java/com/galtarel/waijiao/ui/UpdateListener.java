/*
 * Turns an Umeng update-check result into UI on the settings fragment's activity: status 0 opens
 * the library's update dialog with the response, 1 to 3 each show a short toast, and any other
 * status does nothing.
 */
package com.galtarel.waijiao.ui;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {

	final UpdateClickListener parent;

	UpdateListener(UpdateClickListener updateClickListener) {
		parent = updateClickListener;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			// Every branch skips its UI when the fragment, reached through parent.fragment, holds
			// no activity.
			if (parent.fragment.activity != null) {
				UmengUpdateAgent.showUpdateDialog(parent.fragment.activity, updateInfo);
			}
			break;
		case 1: // has no update
			if (parent.fragment.activity != null) {
				Toast.makeText(parent.fragment.activity, "没有更新", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2: // none wifi
			if (parent.fragment.activity != null) {
				Toast.makeText(parent.fragment.activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
			}
			break;
		case 3: // time out
			if (parent.fragment.activity != null) {
				Toast.makeText(parent.fragment.activity, "超时", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
