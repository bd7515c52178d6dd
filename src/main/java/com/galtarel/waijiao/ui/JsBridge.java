/*
 * Object that WebFragment exposes to pages as waijiaoApp on API 17 and later.
 */
package com.galtarel.waijiao.ui;

public class JsBridge {

	final WebFragment fragment;

	public JsBridge(WebFragment webFragment) {
		fragment = webFragment;
	}

}
