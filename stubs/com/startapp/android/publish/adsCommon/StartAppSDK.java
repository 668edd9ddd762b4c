// Stand-in for the StartApp SDK (does nothing).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context c, String appId, boolean returnAds) {
    }
}
