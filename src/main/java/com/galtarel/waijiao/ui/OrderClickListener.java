/*
 * Menu item that passes the order_class URL to the MenuListener if one is set, then moves the row
 * highlight to the tapped item.
 */
package com.galtarel.waijiao.ui;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    OrderClickListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onUrlSelected("http://wap.tutor-school.example/order_class");
        }
        fragment.selectItem(view);
    }
}
