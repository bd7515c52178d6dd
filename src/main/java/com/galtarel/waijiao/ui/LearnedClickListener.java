/*
 * Menu item that passes the my/learned URL to the MenuListener when one is set, and always
 * highlights the tapped row afterwards.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class LearnedClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    LearnedClickListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onUrlSelected("http://wap.tutor-school.example/my/learned");
        }
        fragment.selectItem(view);


    }
}
