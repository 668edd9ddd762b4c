/*
 * Shows ads through Google Mobile Ads: banners placed into a given container, interstitials
 * limited by a minimum gap, and batches of native ads handed to a listener. The constructor runs
 * restart(), which initializes the SDK and preloads the interstitial that show() later uses. The
 * time of the last interstitial attempt is kept in the "adstimer" preferences under "ads". An
 * interstitial is reloaded after it closes and after each eligible show() call.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context c;
    /**
     * Epoch milliseconds of the last time show() passed its gap check.
     */
    private long last_showing;
    SharedPreferences sp;
    /**
     * Minimum gap in seconds, compared against whole seconds in show().
     */
    private int INTERVAL;

    public SnjaAds(Context c) {
        this.c = c;
        sp = c.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads", new Date().getTime());

        //TODO CHANGE HERE TIME
        INTERVAL =  10;

        // A fixed past timestamp is stored here, so the first show() after construction passes the
        // gap check.
        last_showing = new Date("01/01/2018").getTime();
        sp.edit().putLong("ads", last_showing).apply();
        MobileAds.initialize(c);

        if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
            interstitial = new InterstitialAd(c);
            interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitial.loadAd(new AdRequest.Builder().build());
        }

        if (!"".trim().isEmpty()) {
            StartAppSDK.init(c, "", false);
            StartAppAd.disableSplash();
        }

    }

    public void banner(ViewGroup v) {
        banner(v, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup v, AdSize size) {
        if ("YOUR_BANNER_AD_UNIT_ID".trim().isEmpty())
            return;

        // Clearing first keeps repeated calls from stacking several banners in one container.
        v.removeAllViews();
        // Create an ad.
        AdView adView = new AdView(c);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(size);

        v.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Drops the AdView that failed, so no empty banner slot stays in the layout.
                v.removeAllViews();
            }
        });

        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Created in restart() under the same unit-id check that show() uses, so show() only touches
     * it after it exists.
     */
    InterstitialAd interstitial;

    public void show() {
        Date now = new Date();

        // Integer division truncates: with INTERVAL 10, a gap of 10900 ms gives 10 and is skipped,
        // while 11000 ms gives 11 and passes.
        if ((now.getTime() - last_showing) / 1000 > INTERVAL) {
            // The timestamp moves forward even if no ad is loaded, so a miss still starts a new
            // wait.
            last_showing = now.getTime();
            sp.edit().putLong("ads", last_showing).apply();


            // Tracks whether the interstitial was displayed, so the second network is only tried
            // when it was not.
            boolean show = true;

            if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".trim().isEmpty()) {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    show = false;
                }
                // A new request is made whether or not an ad was shown, giving an unloaded ad
                // another try on each eligible call.
                interstitial.loadAd(new AdRequest.Builder().build());
            }

            if (!"".trim().isEmpty() && show) {
                StartAppAd.showAd(c);

            }


        }
    }

    /**
     * Asks for size ads and calls the listener once exactly size have arrived. On a load failure
     * it passes whatever has been collected, so with size 3 and two loaded before a failure, the
     * listener gets a list of two.
     */
    public void admob_native(final int size, final NativeAdListener listener) {
        if ("YOUR_NATIVE_AD_UNIT_ID".trim().isEmpty())
            return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();

        AdLoader adLoader = new AdLoader.Builder(c, "YOUR_NATIVE_AD_UNIT_ID")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        natives.add(ad);
                        if (natives.size() == size)
                            listener.onNativeAds(natives);

                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        listener.onNativeAds(natives);
                    }
                })
                .build();

        adLoader.loadAds(new AdRequest.Builder().build(), size);
    }


    public interface NativeAdListener {
        void onNativeAds(ArrayList<UnifiedNativeAd> nativeAds);
    }
}
