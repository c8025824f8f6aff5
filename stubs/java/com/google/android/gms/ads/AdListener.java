// Stand-in for AdListener of the Google Mobile Ads SDK (play-services-ads, not used by this build):
// the callbacks an ad view reports to. Every method does nothing unless overridden. The stand-in
// AdManagerAdView calls onAdLoaded or onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
