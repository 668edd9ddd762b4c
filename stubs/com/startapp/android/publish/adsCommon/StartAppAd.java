// Stand-in for the StartApp SDK (does nothing).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context c) {
    }
}
