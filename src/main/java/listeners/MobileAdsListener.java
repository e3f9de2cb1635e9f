/*
 * Its empty onInitialized makes initialization fire-and-forget; no screen state changes when it
 * completes.
 */
package listeners;

import com.google.android.gms.ads.MobileAds;

/**
 * Handed to MobileAds.a by both screens. The screens load their ads right away, so nothing waits
 * for the SDK to start.
 */
public class MobileAdsListener implements MobileAds.InitializationListener {

    @Override
    public void onInitialized() {
    }
}
