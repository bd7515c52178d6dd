/*
 * Exercises the settings screen reached from menu_callback: version text, the menu toggle button,
 * the feedback and about entries, and an account button tied to a cookie on SITE. Cookies go into
 * the global CookieManager before openSettings, so the screen sees them when it is built. The last
 * test runs AboutActivity on its own.
 */
package com.galtarel.waijiao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.AboutActivity;
import com.galtarel.waijiao.activity.MainSlidingMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Address whose cookies decide the account button; the logout URL is on the same host.
     */
    private static final String SITE = "http://wap.tutor-site.example/ihome?is_app=1";

    private MainSlidingMenuActivity main;

    @Before
    public void openMainScreen() {
        main = Robolectric.setupActivity(MainSlidingMenuActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicking menu_callback again rebuilds settings, which is how the cookie test gets a fresh
     * check after adding the token cookie.
     */
    private void openSettings() {
        main.findViewById(R.id.menu_callback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVersionTogglesMenuAndOpensFeedbackAndAbout() {
        openSettings();
        assertEquals("1.0", ((TextView) main.findViewById(R.id.version)).getText().toString());
        main.findViewById(R.id.setting_menu_button).performClick();
        assertTrue(main.getSlidingMenu().isMenuShowing());
        main.findViewById(R.id.setting_menu_button).performClick();
        assertFalse(main.getSlidingMenu().isMenuShowing());

        main.findViewById(R.id.setting_tinyfeedback_layout).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Feedback is expected to open a market search for the app's own package.
        assertEquals("market://search?q=pname:com.galtarel.waijiao", market.getDataString());
        main.findViewById(R.id.setting_aboutus_layout).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountButtonShowsOnlyWithTheTokenCookieAndLogsOut() {
        // A cookie without the auth token must keep the account button hidden.
        CookieManager.getInstance().setCookie(SITE, "user=guest");
        openSettings();
        assertEquals(View.GONE, main.findViewById(R.id.setting_bottom_button).getVisibility());

        // setCookie adds this cookie beside the guest one; the auth cookie is what makes the
        // button visible.
        CookieManager.getInstance().setCookie(SITE, "auth=91_token-abc");
        openSettings();
        View account = main.findViewById(R.id.setting_bottom_button);
        assertEquals(View.VISIBLE, account.getVisibility());
        // Logging out is expected to load the logout URL in a web view again and to remove every
        // cookie for SITE, so getCookie returns null.
        account.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://wap.tutor-site.example/logout?next=/",
                shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie(SITE));
    }

    @Test
    public void aboutBackButtonClosesIt() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.findViewById(R.id.about_back_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
