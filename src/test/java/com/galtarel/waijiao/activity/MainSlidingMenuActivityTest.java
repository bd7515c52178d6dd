/*
 * Drives MainSlidingMenuActivity under Robolectric. Each test starts a fresh activity and idles
 * the main looper so that posted setup runs. It then checks the WebView through its shadow,
 * covering the last loaded URL, history and client callbacks, together with the sliding menu's
 * state. Touches go straight to the sliding menu's dispatchTouchEvent and keys straight to
 * onKeyUp, so the tests depend on those entry points handling input.
 */
package com.galtarel.waijiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.ui.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainSlidingMenuActivityTest {

    /**
     * Address the back key is expected to load once history is used up, and the one whose page
     * finish triggers a delayed clearHistory.
     */
    private static final String HOME = "http://wap.tutor-site.example/ihome?is_app=1";
    /**
     * Exact string the activity is expected to load on creation, compared verbatim.
     */
    private static final String START = "http://wap.tutor-school.example/ihome?is_app=1?is_app=0";

    private MainSlidingMenuActivity main;

    @Before
    public void openMainScreen() {
        main = Robolectric.setupActivity(MainSlidingMenuActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebView webView() {
        return (WebView) main.findViewById(R.id.web_view);
    }

    private ShadowWebView web() {
        return shadowOf(webView());
    }

    private void touch(int action, float x) {
        // Every event uses down time 0 and y 100 and is never recycled; only the action and x
        // change between drag steps.
        main.getSlidingMenu().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 100, 0));
    }

    private void key(int keyCode) {
        // Calls onKeyUp directly, so onKeyDown and the normal key dispatch never run.
        main.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void opensHomeWithMenuBehindAndADragOpensIt() {
        assertEquals(START, web().getLastLoadedUrl());
        assertTrue(webView().getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, webView().getSettings().getCacheMode());
        assertTrue(web().getJavascriptInterface("waijiaoApp") instanceof JsBridge);
        assertNotNull(main.findViewById(R.id.menu_experience));
        assertFalse(main.getSlidingMenu().isMenuShowing());

        // Dragging from x 10 through 120 to 250, then releasing, is expected to open the menu.
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 120);
        touch(MotionEvent.ACTION_MOVE, 250);
        touch(MotionEvent.ACTION_UP, 250);
        assertTrue(main.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void menuItemsLoadTheirAddressMarkTheirRowAndCloseTheMenu() {
        int[] items = {R.id.menu_experience, R.id.menu_choose, R.id.menu_withticket, R.id.menu_mainsite,
                R.id.menu_level, R.id.menu_learned};
        String[] urls = {"http://wap.tutor-school.example/my/show_experience",
                "http://wap.tutor-school.example/order_class",
                "http://wap.tutor-school.example/order_class/intro/through_ticket",
                "http://wap.tutor-school.example/ihome?is_app=1",
                "http://wap.tutor-school.example/my/level_report",
                "http://wap.tutor-school.example/my/learned"};
        View previousRow = null;
        // The menu is reopened before each click because each click is expected to close it;
        // selection must move from the previous row, the clicked view's parent, to the new one.
        for (int i = 0; i < items.length; i++) {
            main.showMenu();
            View item = main.findViewById(items[i]);
            item.performClick();
            assertEquals(urls[i], web().getLastLoadedUrl());
            assertTrue(((View) item.getParent()).isSelected());
            if (previousRow != null) {
                assertFalse(previousRow.isSelected());
            }
            previousRow = (View) item.getParent();
            assertFalse(main.getSlidingMenu().isMenuShowing());
        }
    }

    @Test
    public void moreShowsSettingsAndAnItemThenBringsANewWebPageWithTheKeyboardHidden() {
        WebView first = webView();
        // menu_callback swaps in the settings screen, which has no web_view; clicking a menu item
        // afterwards must bring back a new WebView.
        main.findViewById(R.id.menu_callback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.setting_menu_button));
        assertNull(main.findViewById(R.id.web_view));

        View item = main.findViewById(R.id.menu_learned);
        // Focus and a shown soft keyboard are set up first, so the test can see that the item
        // click hides the keyboard.
        shadowOf(main).setCurrentFocus(item);
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(item, 0);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView() != first);
        assertEquals("http://wap.tutor-school.example/my/learned", web().getLastLoadedUrl());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void backClosesMenuThenWalksHistoryThenExitsOnSecondPress() throws InterruptedException {
        main.showMenu();
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(main.getSlidingMenu().isMenuShowing());

        web().pushEntryToHistory(START);
        webView().loadUrl("http://wap.tutor-school.example/my/learned");
        web().pushEntryToHistory("http://wap.tutor-school.example/my/learned");
        // With START then learned in history, back is expected to call goBack once; the shadow
        // does not load anything on goBack, so the last URL stays learned.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(1, web().getGoBackInvocations());
        assertEquals("http://wap.tutor-school.example/my/learned", web().getLastLoadedUrl());
        webView().loadUrl("http://wap.tutor-school.example/enroll/1");
        web().pushEntryToHistory("http://wap.tutor-school.example/enroll/1");
        // With enroll/1 on top, back is expected to load HOME rather than call goBack again.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(HOME, web().getLastLoadedUrl());

        key(KeyEvent.KEYCODE_BACK);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sleeps 2100 ms of real time, past the two-second exit window, so the next press counts
        // as a first press again and only the one after it finishes.
        Thread.sleep(2100);
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(main.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuKeyTogglesTheMenu() {
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(main.getSlidingMenu().isMenuShowing());
        key(KeyEvent.KEYCODE_MENU);
        assertFalse(main.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void pageEventsShowProgressClearHistoryToastErrorsAndSwallowNonWebLinks() {
        WebViewClient client = web().getWebViewClient();
        View progress = main.findViewById(R.id.web_progress_layout);
        client.onPageStarted(webView(), "http://wap.tutor-school.example/a", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView(), "http://wap.tutor-school.example/a");
        assertEquals(View.GONE, progress.getVisibility());
        // Idles 600 ms, longer than the HOME delay below, to show that a non-HOME page never
        // schedules clearHistory.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(web().wasClearHistoryCalled());

        client.onPageFinished(webView(), HOME);
        // clearHistory is expected after more than 400 ms and by 600 ms from HOME finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(web().wasClearHistoryCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(web().wasClearHistoryCalled());

        // The toast text carries the error code, here -2.
        client.onReceivedError(webView(), -2, "host lookup", "http://wap.tutor-school.example/a");
        assertEquals("网络错误 -2 ，请检查网络", ShadowToast.getTextOfLatestToast());

        // Every URL is claimed by returning true: a tel: link loads nothing, so the last URL stays
        // START, while http and https links are loaded by the client itself.
        assertTrue(client.shouldOverrideUrlLoading(webView(), "tel:10086"));
        assertEquals(START, web().getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView(), "http://wap.tutor-school.example/b"));
        assertEquals("http://wap.tutor-school.example/b", web().getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView(), "https://wap.tutor-school.example/c"));
        assertEquals("https://wap.tutor-school.example/c", web().getLastLoadedUrl());
    }
}
