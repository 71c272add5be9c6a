// Stand-in for the ad network's banner: an ad service, not rebuilt here. An empty frame that serves
// no ad; it keeps its placement id and whether a load was asked for.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final String placementId;
    private boolean loadRequested;

    /**
     * The size is ignored, unlike the real banner, which takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * This only records the call; the real banner requests an ad over the network.
     */
    public void loadAd() {
        loadRequested = true;
    }

    public void destroy() {
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * This is not in the real SDK; it lets tests check that loadAd was called.
     */
    public boolean isLoadRequested() {
        return loadRequested;
    }
}
