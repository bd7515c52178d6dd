/*
 * Main screen, with a WebFragment in the content area and a MenuFragment in the sliding menu
 * behind it; this activity handles the callbacks of both. A URL picked from the menu either loads
 * in the current web view or, when settings is showing, goes to a fresh WebFragment; the "more"
 * item swaps in SettingsFragment. currentFragment and webFragment record what is shown. The back
 * key closes the menu, walks web history, or exits only on a second press within two seconds.
 * Login state is read from WebView cookies, and logout clears them.
 */
package com.galtarel.waijiao.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.galtarel.waijiao.R;
import com.galtarel.waijiao.util.LogUtil;
import com.galtarel.waijiao.util.ToastUtil;
import com.galtarel.waijiao.ui.MenuFragment;
import com.galtarel.waijiao.ui.MenuListener;
import com.galtarel.waijiao.ui.SettingsFragment;
import com.galtarel.waijiao.ui.SettingsListener;
import com.galtarel.waijiao.ui.WebFragment;
import com.galtarel.waijiao.ui.WebListener;

/**
 * 
 * 主滑动menu
 */
public class MainSlidingMenuActivity extends SlidingFragmentActivity implements WebListener, MenuListener, SettingsListener {

	/**
	 * Set to this in onCreate; switchFragment goes through it, so switchFragment must not run
	 * before onCreate.
	 */
	private MainSlidingMenuActivity instance;

	
	private static final String TAG = MainSlidingMenuActivity.class.getName();
	/**
	 * 当前fragment
	 */
	private Fragment currentFragment;

	/**
	 * 网页展示fragment
	 */
	private WebFragment webFragment;

	/**
	 * cookie管理者
	 */
	private CookieManager cookieManager;

	@Override
	public void showMenu() {
		toggleMenu();
	}

	@Override
	public void onUrlSelected(String url) {
		// Before any switch currentFragment is null, so the else branch uses the WebFragment added
		// in onCreate. After settings replaced the web view, a new WebFragment receives the URL as
		// an argument instead.
		if (currentFragment instanceof SettingsFragment) {
			webFragment = new WebFragment();
			webFragment.setListener(this);
			Bundle args = new Bundle();
			args.putString("url", url);
			switchFragment(webFragment, args);
		} else {
			webFragment.webView.loadUrl(url);
			showContent();
		}
	}

	@Override
	public void onMoreClicked() {
		SettingsFragment settingsFragment = new SettingsFragment();
		settingsFragment.setSettingsListener(this);
		switchFragment(settingsFragment, null);
	}

	/**
	 * 打开或者关闭菜单
	 */
	public void toggleMenu() {
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().showContent();
		} else {
			getSlidingMenu().showMenu();
		}
	}

	@Override
	public void onClose() {
		// Loads the logout page in the web view, then drops all WebView cookies, including the one
		// isLoggedIn checks.
		onUrlSelected("http://wap.tutor-site.example/logout?next=/");
		cookieManager.removeAllCookie();
	}

	/**
	 * 判断是否已经登录（通过cookie判断）
	 */
	public boolean isLoggedIn() {
		String cookie = cookieManager.getCookie("http://wap.tutor-site.example/ihome?is_app=1");
		LogUtil.logInfo(TAG, "has cookie: " + (cookie != null));
		// A null cookie string means not logged in; otherwise the user counts as logged in only if
		// the string contains the token prefix.
		return cookie != null && cookie.contains("91_token-");
	}

	private void configureSlidingMenu() {
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		// The menu slides from the left, can be dragged open from anywhere on the content, and
		// uses a heavy 0.9 fade.
		sm.setFadeDegree(0.9f);
		sm.setMode(SlidingMenu.LEFT);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		
	}

	public void hideKeyboard() {
		View anchor = this.getCurrentFocus();
		// With no focused view there is no window token to pass, so nothing is hidden.
		if (anchor != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(anchor.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void switchFragment(Fragment newFragment, Bundle args) {
		FragmentManager fm = instance.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		if (args != null) {
			newFragment.setArguments(args);
		}
		// Recorded before commit so that onUrlSelected can tell whether settings is showing.
		currentFragment = newFragment;
		ft.replace(R.id.main_content, newFragment);
		ft.commit();
		// Slides the menu shut so that the new fragment is visible.
		showContent();
	}

	/**
	 * Time of the last back press that showed the exit hint; 0 means there has been none yet.
	 */
	private long lastBackPressTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.activity_main);
		setBehindContentView(R.layout.activity_menu);

		// set the Behind View
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		webFragment = new WebFragment();
		webFragment.setListener(this);
		Bundle args = new Bundle();
		// The arguments are empty, so no url key is passed at start.
		webFragment.setArguments(args);

		ft.replace(R.id.main_content, webFragment);

		MenuFragment menuFragment = new MenuFragment();
		menuFragment.setListener(this);
		ft.replace(R.id.menu_content, menuFragment);
		ft.commit();
		configureSlidingMenu();
		// Must be set before onClose or isLoggedIn run.
		cookieManager = CookieManager.getInstance();
		
		UmengUpdateAgent.update(this);
		
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Order matters here: back first closes an open menu, then steps back through web
			// history, and only then handles exit. For example, presses at 10000 and 11500 ms
			// exit, while presses at 10000 and 12500 ms only show the hint again.
			if (getSlidingMenu().isMenuShowing()) {
				showContent();
			} else {
				if (webFragment.webView.canGoBack()) {
					String url = webFragment.webView.getUrl();
					webFragment.webView.goBack();
					// The URL is read before goBack, so it names the page being left; leaving any
					// page whose URL contains "enroll" loads the home page instead.
					if (url.contains("enroll")) {
						webFragment.webView.loadUrl("http://wap.tutor-site.example/ihome?is_app=1");
					}
				} else {
					long currentTime = System.currentTimeMillis();
					if (currentTime - lastBackPressTime > 2000) {
						ToastUtil.showToast(instance, "再按一次退出程序");
						lastBackPressTime = currentTime;
					} else {
						finish();
						// The exit path returns the superclass result rather than true.
						return super.onKeyUp(keyCode, event);
					}
				}
			}
			handled = true;
			break;
		case KeyEvent.KEYCODE_MENU:
			// The menu key toggles the sliding menu through the base class's toggle.
			toggle();
			handled = true;
			break;
		default:
			handled = super.onKeyUp(keyCode, event);
		}
		
		
		return handled;
	}
	
	@Override  
	protected void onPause() {  
		 super.onPause();  
		// Umeng analytics pause, paired with the resume call in onResume.
		MobclickAgent.onPause(this);  
	}  
	
	
	@Override  
    protected void onResume() {  
         super.onResume();  
         MobclickAgent.onResume(this);    
    }  

}
