/*
 * Page callbacks for WebFragment: it shows progressView while a page loads, hides it when the load
 * ends, toasts load errors with their code, and keeps link navigation inside the WebView.
 */
package com.galtarel.waijiao.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtarel.waijiao.util.ToastUtil;

class WebPageClient extends WebViewClient {

	final WebFragment fragment;

	WebPageClient(WebFragment webFragment) {
		fragment = webFragment;
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		fragment.progressView.setVisibility(View.GONE);
		// Pages marked is_app=1, like the menu's home URL, become the start of history, which is
		// cleared 500 ms after they finish.
		if (url.contains("is_app=1")) {
			webView.postDelayed(new ClearHistoryTask(this, webView), 500);
		}
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		super.onPageStarted(webView, url, favicon);
		fragment.progressView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		ToastUtil.showToast(fragment.getActivity(), "网络错误 " + errorCode + " ，请检查网络");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// Always returns true: http and https links load in this WebView, for example my/learned,
		// while other schemes such as market: are dropped.
		if (url.startsWith("http:") || url.startsWith("https:")) {
			webView.loadUrl(url);
		}
		return true;
	}
}
