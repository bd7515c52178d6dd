/*
 * Menu item that requests the home URL, whose is_app=1 marker makes WebPageClient clear history
 * after the page loads, then highlights the tapped row.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class HomeClickListener implements View.OnClickListener {

	final MenuFragment fragment;

	HomeClickListener(MenuFragment menuFragment) {
		fragment = menuFragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.listener != null) {
			fragment.listener.onUrlSelected("http://wap.tutor-school.example/ihome?is_app=1");
		}
		fragment.selectItem(view);
	}

}
