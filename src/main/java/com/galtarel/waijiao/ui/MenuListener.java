/*
 * Receiver of menu choices, either a page URL or the callback item's request.
 */
package com.galtarel.waijiao.ui;

public interface MenuListener {
	void onUrlSelected(String url);
	void onMoreClicked();
}
