// Stand-in for the Google Mobile Ads SDK (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context c) {
        super(c);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Synchronous and reports only failures, unlike the SDK.
        MobileAds.take(listener);
    }
}
