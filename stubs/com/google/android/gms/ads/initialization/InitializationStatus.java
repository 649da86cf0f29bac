// Stand-in for the Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves:
// the state that initialising reports, of which the app reads nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
