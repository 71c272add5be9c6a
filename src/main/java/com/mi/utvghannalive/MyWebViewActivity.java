/*
 * Opens a web page in a WebView below a banner ad. The address comes from the launching intent's
 * "URL" extra. A WebViewClient shows a loading dialog when a page starts and dismisses it when the
 * page finishes. It also shows a toast when neither wifi nor mobile data reports a connection, and
 * replaces a failed load with a bundled error page. The banner is created in onCreate and
 * destroyed in onDestroy.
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

public class MyWebViewActivity extends AppCompatActivity {

    private final String TAG = MyWebViewActivity.class.getSimpleName();

    WebView webView;

    /**
     * Holds the loading dialog for the current page. It is reassigned at each page start, so it
     * refers to the newest dialog.
     */
    ProgressDialog dialog;
    /**
     * Built and requested in onCreate, then released in onDestroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);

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

        webView = findViewById(R.id.webview);

        // The client is set before loadUrl, so the first load already goes through these
        // callbacks.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The local asset page loads like any other page, so it runs through onPageStarted
                // and onPageFinished too.
                webView.loadUrl("file:///android_asset/error.html");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // A new loading dialog opens on every page start, the error page included, once
                // the earlier one is dismissed.
                if (dialog != null) dialog.dismiss();
                dialog=ProgressDialog.show(MyWebViewActivity.this, null, "Loading.. Please wait...");
                // The back key can cancel the dialog, but a touch outside it cannot.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);

                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Counts as online when a reported network type is connected. The toast only warns;
                // the load carries on either way.
                if ((mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected())) {
                    super.onPageStarted(view, url, favicon);
                    return;
                }
                Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG);
                toast.show();

            }
            @Override
            public void onPageFinished(WebView view, final String url) {
                // The dialog is only assigned in onPageStarted, so this relies on that callback
                // having run before this one.
                dialog.dismiss();
                super.onPageFinished(view, url);
            }

        });
        // JavaScript is enabled before the first load, so that page can run scripts.
        webView.getSettings().setJavaScriptEnabled(true);

        // The caller must put the page address under the "URL" key.
        String url = getIntent().getStringExtra("URL");
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
