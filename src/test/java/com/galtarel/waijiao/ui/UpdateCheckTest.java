/*
 * Serves update answers from a JDK HttpServer on the loopback interface at a free port, and points
 * the app at it through the update.source system property. Each answer is JSON whose versionCode
 * is newestCode. The network type is faked through the shadow ConnectivityManager. Because the
 * app's check answers off the main thread, await() polls up to 200 times at 25 ms, idling the main
 * looper each time so that posted results appear, and fails after about five seconds.
 */
package com.galtarel.waijiao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.MainSlidingMenuActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The update check, against an update source of the test's own on this machine. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private HttpServer source;
    /**
     * volatile because the server thread reads it while the test thread changes it between checks.
     */
    private volatile int newestCode;

    @Before
    public void startUpdateSource() throws IOException {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the server's default.
        source = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        source.createContext("/update", exchange -> {
            // Built per request, so a new newestCode affects the next check; for example, 2 gives
            // versionCode 2 and versionName "1.2".
            byte[] body = ("{\"versionCode\":" + newestCode + ",\"versionName\":\"1." + newestCode
                    + "\",\"notes\":\"修复问题\",\"url\":\"http://localhost/waijiao.apk\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        source.start();
        System.setProperty("update.source", "http://localhost:" + source.getAddress().getPort() + "/update");
    }

    @After
    public void stopUpdateSource() {
        source.stop(0);
        // Clearing the property keeps later tests from being sent to a stopped server.
        System.clearProperty("update.source");
    }

    private void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void await(BooleanSupplier answered) throws InterruptedException {
        for (int i = 0; i < 200 && !answered.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(answered.getAsBoolean());
    }

    private void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startUpShowsTheUpdateDialogForANewerVersion() throws InterruptedException {
        network(ConnectivityManager.TYPE_WIFI);
        newestCode = 2;
        Robolectric.setupActivity(MainSlidingMenuActivity.class);
        // With wifi and a newer code of 2, the start-up check alone is expected to show a dialog
        // whose message is the notes.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("修复问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void settingsCheckAnswersEachStatus() throws InterruptedException {
        network(ConnectivityManager.TYPE_MOBILE);
        MainSlidingMenuActivity main = Robolectric.setupActivity(MainSlidingMenuActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.menu_callback).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.update_layout).performClick();
        // Mobile data gives the wifi-only refusal toast instead of a request.
        awaitToast("没有wifi连接， 只在wifi下更新");

        network(ConnectivityManager.TYPE_WIFI);
        newestCode = 1;
        main.findViewById(R.id.update_layout).performClick();
        // Code 1 yields no update while 2 does, so the app treats 1 as not newer.
        awaitToast("没有更新");

        newestCode = 2;
        main.findViewById(R.id.update_layout).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one dialog has been shown in this test, so the start-up check under mobile data
        // showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        source.stop(0);
        // With the source stopped, the request fails and the app is expected to toast 超时.
        main.findViewById(R.id.update_layout).performClick();
        awaitToast("超时");
    }
}
