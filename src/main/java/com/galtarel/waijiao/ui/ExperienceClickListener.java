/*
 * Menu item that sends the show_experience URL to the MenuListener, if there is one, then
 * highlights the tapped row through MenuFragment.selectItem.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class ExperienceClickListener implements View.OnClickListener {

	final MenuFragment fragment;

	ExperienceClickListener(MenuFragment menuFragment) {
		fragment = menuFragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.listener != null) {
			fragment.listener.onUrlSelected("http://wap.tutor-school.example/my/show_experience");
		}
		fragment.selectItem(view);
	}

}
