// Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ads.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** What a request is built from. */
    public static class Builder {
    }
}
