// Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** A banner size as wide as the given width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
