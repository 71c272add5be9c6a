// Stand-in for the ad network's banner sizes: an ad service, not rebuilt here.
package com.facebook.ads;

/**
 * Only BANNER_HEIGHT_50 exists here; the real SDK offers more sizes.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
