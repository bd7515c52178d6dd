/*
 * Title bar frame that routes clicks by view id to an optional left, middle or right listener, and
 * sets its title text from a string or a resource id. A click on any other id, or on a button with
 * no listener set, does nothing.
 */
package com.galtarel.waijiao.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galtarel.waijiao.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {
	private View.OnClickListener leftListener;
	private View.OnClickListener middleListener;
	private View.OnClickListener rightListener;
	private TextView titleView;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButton:
			if (leftListener != null) {
				leftListener.onClick(v);
			}
			break;
		case R.id.middleButton:
			if (middleListener != null) {
				middleListener.onClick(v);
			}
			break;
		case R.id.rightButton:
			if (rightListener != null) {
				rightListener.onClick(v);
			}
			break;
		}
	}

	/**
	 * Takes a string resource id, not the text itself.
	 */
	public void setTitle(int resId){
		titleView.setText(resId);
	}
	
	public void setTitle(String title){
		titleView.setText(title);
	}
	
	protected TitleBar() {
		super(null);
	}
	
}
