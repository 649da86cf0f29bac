// Stand-in for the Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves:
// ad request settings, of which the app sets none.
package com.google.android.gms.ads;

public final class RequestConfiguration {

    public static final class Builder {
    }
}
