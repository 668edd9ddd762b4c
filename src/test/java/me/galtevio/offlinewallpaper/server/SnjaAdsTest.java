/*
 * Robolectric tests run SnjaAds against the ad SDK stubs and steer each outcome through the static
 * MobileAds.fill, the number of further loads that succeed before every load fails. Each test gets
 * a fresh activity from setUp. The interstitial test also reads the "adstimer" preferences to
 * check the time stored under "ads".
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    Activity a;

    @Before
    public void setUp() {
        // Reset each time because fill is static and an earlier test may have used it up.
        MobileAds.fill = Integer.MAX_VALUE;
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    long timer() {
        return a.getSharedPreferences("adstimer", Context.MODE_PRIVATE).getLong("ads", 0);
    }

    @Test
    public void showOncePerInterval() {
        SnjaAds ads = new SnjaAds(a);
        assertTrue(ads.interstitial.isLoaded());
        // From here every load fails, so the interstitial cannot be reloaded after show.
        MobileAds.fill = 0;
        long before = System.currentTimeMillis();
        ads.show();
        assertFalse(ads.interstitial.isLoaded());
        assertTrue(timer() >= before);

        // One success, which the explicit loadAd below uses up.
        MobileAds.fill = 1;
        ads.interstitial.loadAd(null);
        // A second show right after the first must leave the loaded ad unshown.
        ads.show();
        assertTrue(ads.interstitial.isLoaded());

        // fill is back to 0, so this instance starts unloaded, and show must keep the stored time
        // at or after before.
        ads = new SnjaAds(a);
        assertFalse(ads.interstitial.isLoaded());
        ads.show();
        assertTrue(timer() >= before);
    }

    @Test
    public void bannerReplacesContentOrClearsOnFailure() {
        SnjaAds ads = new SnjaAds(a);
        FrameLayout box = new FrameLayout(a);
        box.addView(new View(a));
        ads.banner(box);
        // A repeated call must still leave exactly one AdView, not one per call.
        ads.banner(box);
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof AdView);

        MobileAds.fill = 0;
        ads.banner(box);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void nativeAdsAllOrWhatLoaded() {
        SnjaAds ads = new SnjaAds(a);
        List<List<UnifiedNativeAd>> calls = new ArrayList<>();
        ads.admob_native(3, calls::add);
        // Only two of three loads succeed, and the callback still runs with those two.
        MobileAds.fill = 2;
        ads.admob_native(3, calls::add);
        // fill is 0, so the first load fails and the callback gets an empty list.
        ads.admob_native(3, calls::add);
        assertEquals(3, calls.size());
        assertEquals(3, calls.get(0).size());
        assertEquals(2, calls.get(1).size());
        assertEquals(0, calls.get(2).size());
    }
}
