// Stand-in for AdManagerAdRequest of the Google Mobile Ads SDK (not used by this build): the request
// that AdManagerAdRequest.Builder().build() makes for AdManagerAdView.loadAd. It carries nothing,
// since no ad network is asked.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
