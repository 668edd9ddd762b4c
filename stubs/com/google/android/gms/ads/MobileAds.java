// Stand-in for the Google Mobile Ads SDK (no network).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Stub-only budget of ads that may still load; the real SDK has no such field.
     */
    public static int fill = Integer.MAX_VALUE;

    public static void initialize(Context c) {
    }

    static boolean take(AdListener listener) {
        if (fill > 0) {
            fill--;
            return true;
        }
        listener.onAdFailedToLoad(3);
        return false;
    }
}
