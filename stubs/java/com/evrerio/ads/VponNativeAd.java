// Stand-in for VponNativeAd of the Vpon ad SDK, which no registry serves: written from its callers in
// com/evrerio (VponNativeAdImp, VponAdLoader). It holds the assets set on it; a request fetches
// nothing and reports a failed load (no fill) to the ad listener on the main thread.
package com.evrerio.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evrerio.pojo.MediaContent;

import vpadn.i1;

public class VponNativeAd {
    /** Holds the loaded ad's media content. */
    protected final Executor executor = new Executor();

    private final Context context;
    private final String licenseKey;
    private final VponAdListener adListener;
    private final OnNativeAdLoadedListener nativeAdLoadedListener;
    private Image icon;
    private Image coverImage;
    private Rating rating;

    public VponNativeAd(Context context, String licenseKey, VponAdListener adListener,
                        OnNativeAdLoadedListener nativeAdLoadedListener) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.adListener = adListener;
        this.nativeAdLoadedListener = nativeAdLoadedListener;
    }

    protected void setIcon(Image icon) {
        this.icon = icon;
    }

    protected void setCoverImage(Image coverImage) {
        this.coverImage = coverImage;
    }

    protected void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getCoverUrl() {
        return coverImage != null ? coverImage.getUrl() : null;
    }

    /** Requests an ad to fill nativeAd; there is no ad network, so the load fails with NO_FILL. */
    public void requestNativeAd(i1 requestParams, VponNativeAd nativeAd) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(VponAdRequest.VponErrorCode.NO_FILL.getErrorCode());
            }
        });
    }

    public static class Image {
        private final int width;
        private final int height;
        private final String url;

        public Image(int width, int height, String url) {
            this.width = width;
            this.height = height;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Rating {
        private final double value;
        private final double scale;

        public Rating(double value, double scale) {
            this.value = value;
            this.scale = scale;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(VponNativeAd nativeAd);
    }

    public static class Executor {
        public MediaContent mediaContent;
    }
}
