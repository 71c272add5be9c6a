// Stand-in for the ad network's SDK entry point: an ad service, not rebuilt here. It does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * This does nothing, unlike the real SDK, which starts the ad network's initialization.
     */
    public static void initialize(Context context) {
    }
}
