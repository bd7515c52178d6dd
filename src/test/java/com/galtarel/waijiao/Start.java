/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent restricted to this package, then
 * repeatedly builds the named activity through its setup lifecycle. After each screen starts, it
 * advances the main looper so that delayed posts can fire, then follows whatever intent that
 * screen started. The walk ends at the first screen that starts nothing.
 */
package com.galtarel.waijiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, from the launcher activity that the manifest declares,
 * runs the splash out and prints each screen that it reaches. Run by name: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null if no launcher is declared, and the next line then throws
        // NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        while (next != null) {
            // Class.forName with asSubclass throws if the started component is not an Activity
            // class on the test classpath.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            // Three seconds is longer than the splash hand-off, which SplashTest expects between
            // 2.4 and 2.6 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                System.out.println(screen.getClass().getSimpleName() + " opens " + next.getComponent().getShortClassName()
                        + (screen.isFinishing() ? " and finishes" : ""));
            }
        }
    }
}
