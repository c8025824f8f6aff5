// Stand-in for the Vpon ad SDK's delegate factory (vpadn.i0), which no registry serves: written from
// its caller com/evrerio/ads/VponInReadAd (i0.a.a(this)), giving each ad view its own c0 delegate.
package vpadn;

import com.evrerio.ads.BaseAdView;

public final class i0 {
    private i0() {
    }

    public static final class a {
        private a() {
        }

        public static c0 a(BaseAdView adView) {
            return new c0();
        }
    }
}
