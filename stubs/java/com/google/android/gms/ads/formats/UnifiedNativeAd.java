// Stand-in for UnifiedNativeAd of the Google Mobile Ads SDK (play-services-ads, not used by this
// build): the native ad assets this app's list adapters read (headline, images). With no ad network
// here, nothing ever makes one.
package com.google.android.gms.ads.formats;

import android.net.Uri;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract List<Image> getImages();

    public abstract static class Image {
        public abstract Uri getUri();
    }
}
