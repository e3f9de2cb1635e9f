// Stand-in for Google's Mobile Ads SDK, which no registry here serves: no network, no ads.
package com.google.ads.mediation;

import android.content.Context;

/** The mediation object that SubMenus makes in onCreate: it does nothing here. */
public class d {

    public d(Context context) {
    }
}
