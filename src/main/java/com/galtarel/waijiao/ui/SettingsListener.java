/*
 * Callbacks from settings: the account button closes, and the menu button shows the menu.
 */
package com.galtarel.waijiao.ui;

public interface SettingsListener {

	void onClose();

	void showMenu();

}
