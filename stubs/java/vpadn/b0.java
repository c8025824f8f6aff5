// Stand-in for the Vpon ad SDK's load callback (vpadn.b0), which no registry serves: written from its
// caller com/evrerio/ads/VponInReadAd, which binds one to its delegate for each load. It passes a
// failed load on to the delegate's VponAdListener.
package vpadn;

import com.evrerio.ads.VponAdListener;

public class b0 {
    private final c0 delegate;

    public b0(c0 delegate) {
        this.delegate = delegate;
    }

    // load failed
    void a(int errorCode) {
        VponAdListener listener = delegate.adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }
}
