/* Plain stand-in for an interstitial ad under its shortened name: it never loads or shows. */
package com.google.android.gms.ads;

import android.content.Context;

public class j extends InterstitialAd {
    public j(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(d_2 request) {
        loadAd(request);
    }

    public boolean a() {
        return isLoaded();
    }

    public void b() {
        show();
    }
}
