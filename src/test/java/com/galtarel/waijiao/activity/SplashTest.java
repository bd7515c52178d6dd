/*
 * Runs LoadActivity and checks its timed hand-off: nothing is started 2.4 s after launch, and by
 * 2.6 s the splash has started the next screen and is finishing. Which screen it starts depends on
 * the stored isFirstUse flag: when the flag is absent it starts PreViewActivity, and once it is
 * false it starts MainSlidingMenuActivity.
 */
package com.galtarel.waijiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.galtarel.waijiao.prefs.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent launch() {
        long start = SystemClock.uptimeMillis();
        LoadActivity splash = Robolectric.setupActivity(LoadActivity.class);
        // Subtracts the time setup already took, so the check lands 2400 ms after start; for
        // example, if setup took 100 ms the looper idles 2300.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2400 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        // peekNextStartedActivity above left the intent in place; this call takes it.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensPreviewOnFirstUseAndMainScreenOnceFlagIsStored() {
        assertEquals(PreViewActivity.class.getName(), launch().getComponent().getClassName());
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstUse", false);
        assertEquals(MainSlidingMenuActivity.class.getName(), launch().getComponent().getClassName());
    }
}
