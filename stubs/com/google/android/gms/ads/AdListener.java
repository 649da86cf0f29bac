// Stand-in for the Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves:
// the callbacks that an interstitial reports to its listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    /** The SDK reports a click on the ad that takes the user out of the app. */
    public void onAdLeftApplication() {
    }
}
