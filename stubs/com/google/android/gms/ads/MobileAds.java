// Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Told when the SDK has started. */
    public interface InitializationListener {
        void onInitialized();
    }

    /** Starts the SDK: here nothing is to start, so the listener is told at once. */
    public static void a(Context context, InitializationListener listener) {
        listener.onInitialized();
    }
}
