/*
 * Writes the ad straight into the interstitial field of the SubMenus given at construction, so
 * each load replaces the ad held before.
 */
package listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zendetia.remediosparalagastritis.actividades.SubMenus;

/**
 * Hands a loaded interstitial to the SubMenus that asked for it, which shows it on its next
 * openPage.
 */
public class InterstitialLoadCallback extends InterstitialAd.LoadCallback {

    private final SubMenus subMenus;

    public InterstitialLoadCallback(SubMenus subMenus) {
        this.subMenus = subMenus;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        subMenus.interstitial = interstitialAd;
    }
}
