// Stand-in for the Google Mobile Ads SDK (no network).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context c) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded |= MobileAds.take(listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fires onAdClosed at once, while the SDK first displays the ad.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
