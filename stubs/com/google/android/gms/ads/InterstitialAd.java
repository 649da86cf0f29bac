// Stand-in for the Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves:
// a full-screen ad that fetches nothing; show() writes a log line naming its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdRequest adRequest;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        Log.i("Ads", "Interstitial shown: " + adUnitId);
    }
}
