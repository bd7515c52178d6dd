/*
 * Hosts the app's single WebView. onCreateView inflates the layout, and setupWebView configures
 * it, attaches WebPageClient and WebChromeHandler, and loads the start URL from the url argument.
 * WebPageClient reads the package-visible progressView to show and hide the loading state, so
 * setupWebView must find it before any page loads. onActivityCreated then asks the
 * MainSlidingMenuActivity host to hide the keyboard.
 */
package com.galtarel.waijiao.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.MainSlidingMenuActivity;
import com.galtarel.waijiao.activity.base.BaseFragment;

public class WebFragment extends BaseFragment {

	View progressView;
	public WebView webView;
	private View rootView;
	private String className = getClass().getSimpleName();
	private WebListener listener;
	private Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.wjkt_web_fragment, null);
		setupWebView();
		return rootView;
	}

	public void setupWebView() {
		progressView = rootView.findViewById(R.id.web_progress_layout);
		webView = (WebView) rootView.findViewById(R.id.web_view);
		WebSettings webSettings = webView.getSettings();
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		// No caching, so every load goes to the network; passwords and form data are not stored
		// either.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setNeedInitialFocus(false);
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		// Before Android 4.2 a page could reach any public method of the bridge, getClass() included.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.addJavascriptInterface(new JsBridge(this), "waijiaoApp");
		}
		// Needs an arguments bundle; a missing or empty url falls back to the home address.
		String startUrl = getArguments().getString("url");
		if (TextUtils.isEmpty(startUrl)) {
			startUrl = "http://wap.tutor-school.example/ihome?is_app=1?is_app=0";
		}
		// The clients are set before loadUrl so the first page's start and finish callbacks reach
		// WebPageClient.
		webView.setWebViewClient(new WebPageClient(this));
		webView.setWebChromeClient(new WebChromeHandler(this));
		webView.loadUrl(startUrl);
	}

	public void setListener(WebListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((MainSlidingMenuActivity) getActivity()).hideKeyboard();
	}

}
