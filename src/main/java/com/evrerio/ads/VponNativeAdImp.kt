/*
 * Lets internal code fill a native ad's display fields from raw values. Icon and cover image are
 * built from width, height and URL, and the rating from value and scale, then handed to the base
 * class's overloaded setters.
 */
package com.evrerio.ads

import android.content.Context
import com.evrerio.pojo.MediaContent

class VponNativeAdImp internal constructor(context: Context, licenseKey: String?, adListener: VponAdListener? = null, onVponNativeAdLoadedListener: VponNativeAd.OnNativeAdLoadedListener? = null): VponNativeAd(context, licenseKey, adListener, onVponNativeAdLoadedListener) {
    internal fun setIcon(width: Int,
                         height: Int,
                         url: String) {
        setIcon(VponNativeAd.Image(width, height, url))
    }

    internal fun setCoverImage(width: Int,
                               height: Int,
                               url: String) {
        setCoverImage(VponNativeAd.Image(width, height, url))
    }

    internal fun setMediaContent(mediaContent: MediaContent) {
        // Unlike the other setters, this skips a base setter and assigns straight to the inherited
        // executor.
        executor.mediaContent = mediaContent
    }

    internal fun setRating(value: Double, scale: Double) {
        setRating(VponNativeAd.Rating(value, scale))
    }
}
