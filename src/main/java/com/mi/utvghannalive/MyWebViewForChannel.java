/*
 * Loads a channel page, whose address comes from the launching intent's "provider" extra, in a
 * WebView shown beneath a banner ad. The client shows a loading dialog from page start to page
 * finish, shows a toast when no wifi or mobile connection is reported, and switches a failed load
 * to a bundled error page. The ad is initialized, added to its container and requested before the
 * WebView is set up, and it is destroyed in onDestroy.
 */
package com.mi.utvghannalive;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class MyWebViewForChannel extends AppCompatActivity {
    private final String TAG = MyWebViewForChannel.class.getSimpleName();
    WebView webView;

    /**
     * The current page's loading dialog. It is replaced on each page start and closed on each
     * finish.
     */
    ProgressDialog dialog;
    /**
     * Created and loaded in onCreate, then destroyed in onDestroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_web_view_for_channel);
        //FACEBOOK ADS
        AudienceNetworkAds.initialize(this);
        // Instantiate an AdView object.
        adView = new AdView(this, getString(R.string.Banner_Add), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        webView = findViewById(R.id.webviewChannel);
        // The client is installed ahead of loadUrl, so even the first page gets the dialog and the
        // error handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any reported load error sends the view to the local error asset, which then
                // starts its own page load.
                webView.loadUrl("file:///android_asset/error.html");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start dismisses the previous loading dialog and shows a fresh one.
                if (dialog != null) dialog.dismiss();
                dialog=ProgressDialog.show(MyWebViewForChannel.this, null, "Loading.. Please wait...");
                // Outside touches are ignored, while back still cancels the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Wifi or mobile info must be non-null and connected to skip the toast. The page
                // still loads when the toast shows.
                if ((mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected())) {
                    super.onPageStarted(view, url, favicon);
                    return;
                }
                // The application context is used for the toast, not the activity.
                Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                toast.show();
            }
            @Override
            public void onPageFinished(WebView view, final String url) {
                // This depends on onPageStarted having created the dialog for this load, since
                // that is the only place it is assigned.
                dialog.dismiss();
                super.onPageFinished(view, url);
            }
        });

        // The launcher must pass the channel address under the "provider" key.
        String url = getIntent().getStringExtra("provider");

        // This setting takes effect before loadUrl, so scripts run on the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The ad view is freed before the activity finishes tearing down.
        adView.destroy();
        super.onDestroy();
    }

}
