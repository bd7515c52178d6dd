/*
 * Chrome client that only passes progress updates on to the default handling; the progress view is
 * toggled by WebPageClient instead.
 */
package com.galtarel.waijiao.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeHandler extends WebChromeClient {

	final WebFragment fragment;

	WebChromeHandler(WebFragment webFragment) {
		this.fragment = webFragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

}
