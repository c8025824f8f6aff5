// Stand-in for VponAdSize of the Vpon ad SDK, which no registry serves: the one size com/evrerio's
// VponInReadAd uses. No ad is ever shown, so the size carries no dimensions.
package com.evrerio.ads;

public final class VponAdSize {
    public static final VponAdSize VPON_IN_READ_VIDEO = new VponAdSize();

    private VponAdSize() {
    }
}
