/*
 * Menu item handler that asks the MenuListener for its 'more' action instead of a URL, then marks
 * the tapped row selected.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class CallbackClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    CallbackClickListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onMoreClicked();
        }
        // The selection still updates when no listener is set.
        fragment.selectItem(view);

    }
}
