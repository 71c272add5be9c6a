/*
 * Robolectric tests of the app's navigation. The launch intent must resolve to saplash_sreen,
 * which starts MainActivity after a short wait and finishes. Each MainActivity button must start
 * its web screen with the address extra, and that screen must load it.
 */
package com.mi.utvghannalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherShowsSplashThenOpensMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This checks the manifest's launcher entry, not only the class.
        assertEquals(saplash_sreen.class.getName(), launch.getComponent().getClassName());

        saplash_sreen splash = Robolectric.buildActivity(saplash_sreen.class, launch).setup().get();
        // Moving the main looper 170 ms ahead runs any delayed task the splash posted in that
        // window. A longer delay in the splash would leave nothing started, and the next line
        // would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(170));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity must also set up without error from the exact intent the splash sent.
        Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    @Test
    public void watchLiveOpensTheChannelPage() {
        assertOpens(R.id.watch_live, MyWebViewForChannel.class, "provider", R.string.channel_url, R.id.webviewChannel);
    }

    @Test
    public void websiteOpensTheWebPage() {
        assertOpens(R.id.website, MyWebViewActivity.class, "URL", R.string.web_url, R.id.webview);
    }

    /** Clicks the button, then checks the screen that it started and what that screen loaded. */
    private void assertOpens(int button, Class<? extends Activity> screen, String key, int address, int webViewId) {
        // A fresh MainActivity per call means the started-activity queue holds only this click's
        // intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(main.getString(address), started.getStringExtra(key));

        // Starting the screen from the captured intent ties the extra MainActivity writes to what
        // the screen reads.
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals(main.getString(address), shadowOf((WebView) opened.findViewById(webViewId)).getLastLoadedUrl());
    }
}
