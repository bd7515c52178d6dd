/*
 * Sliding menu whose rows each get a small click listener; every listener reports its choice to
 * the shared, package-visible listener field and then calls selectItem to move the highlight. The
 * listener may be null until setListener runs, and every handler checks for that. Only one row is
 * highlighted at a time, tracked through lastSelected.
 */
package com.galtarel.waijiao.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.base.BaseFragment;

public class MenuFragment extends BaseFragment {

	MenuListener listener;
	public View lastSelected;
	public View currentItem;
	private View contentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the layout root's own layout params are not applied;
		// setupMenuClicks must come after this because it reads contentView.
		contentView = inflater.inflate(R.layout.wjkt_sliding_menu_list, null);
		setupMenuClicks();
		return contentView;
	}

	public void setupMenuClicks() {
		TextView experience = (TextView) contentView.findViewById(R.id.menu_experience);
		experience.setOnClickListener(new ExperienceClickListener(this));
		TextView choose = (TextView) contentView.findViewById(R.id.menu_choose);

		choose.setOnClickListener(new OrderClickListener(this));
		TextView ticket = (TextView) contentView.findViewById(R.id.menu_withticket);
		ticket.setOnClickListener(new TicketClickListener(this));
		TextView mainsite = (TextView) contentView.findViewById(R.id.menu_mainsite);
		mainsite.setOnClickListener(new HomeClickListener(this));
		TextView level = (TextView) contentView.findViewById(R.id.menu_level);
		level.setOnClickListener(new LevelReportClickListener(this));
		TextView learned = (TextView) contentView.findViewById(R.id.menu_learned);
		learned.setOnClickListener(new LearnedClickListener(this));
		TextView callback = (TextView) contentView.findViewById(R.id.menu_callback);
		callback.setOnClickListener(new CallbackClickListener(this));
	}

	/**
	 * Highlights the parent of the tapped view: tapping the learned TextView selects its row
	 * container and deselects the previous row. The first tap has nothing to clear.
	 */
	public void selectItem(View view) {
		if (lastSelected != null) {
			lastSelected.setSelected(false);
		}
		currentItem = (View) view.getParent();
		currentItem.setSelected(true);
		lastSelected = currentItem;
	}

	public void setListener(MenuListener listener) {
		this.listener = listener;
	}

}
