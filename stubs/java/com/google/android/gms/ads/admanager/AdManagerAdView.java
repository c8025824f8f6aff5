// Stand-in for AdManagerAdView of the Google Mobile Ads SDK (not used by this build; the served
// play-services-ads 19.0.1 lacks this class): an empty FrameLayout written from this app's callers. No ad
// is fetched or shown: loadAd reports a failed load (no fill) to the listener on the main thread.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    /** The code a load gets when the network has no ad to give (no fill). */
    private static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Frees the ad; this stand-in holds none, so there is nothing to free. */
    public void destroy() {
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        // Posted through the main looper rather than View.post, which would wait for the view to be
        // attached; callers attach it only after a load succeeds.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
