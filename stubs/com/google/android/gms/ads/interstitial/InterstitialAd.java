// Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    /** Told when an ad has loaded. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAd interstitialAd);
    }

    /** Hands a loaded ad to the callback later, on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, LoadCallback callback) {
        // Always succeeds and ignores unit id and request, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Shows nothing. */
    public void show(Activity activity) {
    }
}
