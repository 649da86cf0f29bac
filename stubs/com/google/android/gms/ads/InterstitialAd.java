// Stand-in for the Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves:
// a full-screen ad that fetches nothing; it counts as loaded once the main looper has run after loadAd(),
// and show() of a loaded ad writes a log line naming its unit id, as the SDK shows nothing before then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        if (loaded) {
            Log.i("Ads", "Interstitial shown: " + adUnitId);
        }
    }
}
