/*
 * The constructor ignores its int and adds nothing, so every instance acts as a plain
 * AdRequest.Builder.
 */
package requests;

import com.google.android.gms.ads.AdRequest;

/**
 * What the screens build their ad requests from. The int that they pass means nothing to the
 * stand-in ads SDK in stubs/.
 */
public class AdRequestBuilder extends AdRequest.Builder {

    public AdRequestBuilder(int i) {
    }
}
