// Stand-in for the Vpon ad SDK's in-read ad delegate (vpadn.c0), which no registry serves: written from
// its caller com/evrerio/ads/VponInReadAd. No ad is fetched or shown: a load is answered through its
// b0 callback as a failed load (no fill) on the main thread, and the ad is never ready.
package vpadn;

import android.os.Handler;
import android.os.Looper;

import com.evrerio.ads.VponAdListener;
import com.evrerio.ads.VponAdRequest;

public class c0 {
    VponAdListener adListener;

    public void setAdListener(VponAdListener listener) {
        adListener = listener;
    }

    // load
    public void a(i1 params, b0 callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.a(VponAdRequest.VponErrorCode.NO_FILL.getErrorCode()));
    }

    // is ready
    public boolean n() {
        return false;
    }

    // pause
    public void a() {
    }

    // resume
    public void b() {
    }

    // destroy
    public void j() {
        adListener = null;
    }

    // detached from window
    public void k() {
    }
}
