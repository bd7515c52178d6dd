/*
 * Runnable posted by WebPageClient that wipes the WebView's back/forward list once a page has
 * settled.
 */
package com.galtarel.waijiao.ui;

import android.webkit.WebView;

class ClearHistoryTask implements Runnable {

	final WebPageClient client;
	private final WebView webView;

	ClearHistoryTask(WebPageClient webPageClient, WebView webView) {
		client = webPageClient;
		this.webView = webView;
	}

	@Override
	public void run() {
		webView.clearHistory();
	}

}
