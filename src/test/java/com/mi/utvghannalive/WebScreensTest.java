/*
 * Runs the same web-screen checks against MyWebViewActivity and MyWebViewForChannel, each opened
 * with ADDRESS under its own extra key. Before each test the screen is fully set up and its
 * WebView and WebViewClient are captured. Tests then call the client's page callbacks directly
 * instead of loading real pages, and read back dialogs, toasts and loaded URLs through Robolectric
 * shadows.
 */
package com.mi.utvghannalive;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.net.NetworkInfo.State.CONNECTED;
import static android.net.NetworkInfo.State.DISCONNECTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.ads.AdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebScreensTest {

    private static final String ADDRESS = "https://example.com/page";

    @Parameters
    public static List<Object[]> screens() {
        // Each row gives a screen class, an extra key and a WebView id, bound in order to the
        // three fields below. Every test runs once per row.
        return Arrays.asList(new Object[][] {
                {MyWebViewActivity.class, "URL", R.id.webview},
                {MyWebViewForChannel.class, "provider", R.id.webviewChannel}});
    }

    @Parameter(0) public Class<? extends Activity> screen;
    @Parameter(1) public String key;
    @Parameter(2) public int webViewId;

    private Activity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, ADDRESS)).setup().get();
        webView = activity.findViewById(webViewId);
        // This is the client the screen installed on its WebView, so calling it runs the screen's
        // own callback code.
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void showsThePageWithJavaScriptAndTheBanner() {
        assertEquals(ADDRESS, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The banner is expected as the first child of banner_container. With the AdView stub,
        // only the placement id and the load flag can be checked.
        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals(activity.getString(R.string.Banner_Add), banner.getPlacementId());
        assertTrue(banner.isLoadRequested());
    }

    @Test
    public void loadingDialogShowsAtStartAndClosesAtFinish() {
        client.onPageStarted(webView, ADDRESS, null);
        Dialog first = ShadowDialog.getLatestDialog();
        // A second start with no finish between, as on a redirect, must close the first dialog and
        // show a new one rather than stack them.
        client.onPageStarted(webView, ADDRESS, null); // a redirect
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(webView, ADDRESS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void warnsOfflineOnlyWhenNoNetworkIsConnected() {
        // With both networks disconnected, one page start shows exactly one toast.
        assertEquals(1, toastsAtStart(DISCONNECTED, DISCONNECTED));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // No Wi-Fi info but a connected mobile network counts as online, so no toast is shown.
        assertEquals(0, toastsAtStart(null, CONNECTED));
    }

    @Test
    public void loadErrorShowsTheBundledErrorPage() throws Exception {
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", ADDRESS);
        assertEquals("file:///android_asset/error.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if error.html is not bundled, so this also checks that the page
        // the screen points to exists.
        activity.getAssets().open("error.html").close();
    }

    /** Starts a page with Wi-Fi (null: no info) and mobile in these states; returns the toasts shown. */
    private int toastsAtStart(NetworkInfo.State wifi, NetworkInfo.State mobile) {
        ShadowConnectivityManager connectivity = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // A null state leaves Wi-Fi with no NetworkInfo at all, instead of one in some state.
        connectivity.setNetworkInfo(TYPE_WIFI, wifi == null ? null : ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, wifi));
        connectivity.setNetworkInfo(TYPE_MOBILE, ShadowNetworkInfo.newInstance(null, TYPE_MOBILE, 0, true, mobile));
        // Counting the difference leaves out toasts shown earlier, such as during setup or an
        // earlier call in the same test.
        int before = ShadowToast.shownToastCount();
        client.onPageStarted(webView, ADDRESS, null);
        return ShadowToast.shownToastCount() - before;
    }
}
