/*
 * Menu item that passes the through_ticket intro URL to the MenuListener when one is set, then
 * highlights the tapped row.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class TicketClickListener implements View.OnClickListener {

	final MenuFragment fragment;

	TicketClickListener(MenuFragment menuFragment) {
		fragment = menuFragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.listener != null) {
			fragment.listener.onUrlSelected("http://wap.tutor-school.example/order_class/intro/through_ticket");
		}
		fragment.selectItem(view);
	}

}
