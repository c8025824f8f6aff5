/*
 * An in-read video ad view that forwards loading, listener, readiness and lifecycle calls to a c0
 * delegate, obtained from i0.a.a(this) in the constructor. The ad size is fixed to
 * VPON_IN_READ_VIDEO when the view is created.
 */
package com.evrerio.ads

import android.content.Context
import vpadn.b0
import vpadn.c0
import vpadn.i0
import vpadn.u

class VponInReadAd : BaseAdView, VponAd {
    private val adDelegate : c0

    constructor(context: Context, licenseKey: String) : super(context) {
        adDelegate = i0.a.a(this)
        super.setAdSize(VponAdSize.VPON_IN_READ_VIDEO)
        setContentDescription("VponInReadAd")
    }

    override fun loadAd(adRequest: VponAdRequest) {
        // A new b0 wrapping this same delegate is built for every load.
        adDelegate.a(adRequest.requestParams, b0(adDelegate))
    }

    override fun setAdListener(adListener: VponAdListener) {
        u.a.a(logTag, "setAdListener invoked!!")
        adDelegate.setAdListener(adListener)
    }

    override fun isReady(): Boolean {
        return adDelegate.n()
    }

    override fun pause() {
        u.a.a(logTag, "pause invoked!!")
        adDelegate.a()
    }

    override fun resume() {
        u.a.a(logTag, "resume invoked!!")
        adDelegate.b()
    }

    override fun destroy() {
        u.a.a(logTag, "destroy invoked!!")
        adDelegate.j()
    }

    /**
     * Runs super first, then forwards k() to the delegate, so detachment reaches it whether or not
     * destroy() was called.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        u.a.a(logTag, "onDetachedFromWindow(${hashCode()}) invoked!!")
        adDelegate.k()
    }

    companion object {
        private val logTag = VponInReadAd::class.java.simpleName
    }
}
