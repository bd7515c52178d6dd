/*
 * Menu item that passes the my/level_report URL to the MenuListener when one is set; the tapped
 * row is highlighted whether or not a listener exists.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class LevelReportClickListener implements View.OnClickListener {
    final MenuFragment fragment;


    LevelReportClickListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onUrlSelected("http://wap.tutor-school.example/my/level_report");
        }
        fragment.selectItem(view);
    }
}
