// Stand-in for the VponAd interface of the Vpon ad SDK, which no registry serves: the members that
// com/evrerio's VponSplashAd and VponInReadAd implement.
package com.evrerio.ads;

public interface VponAd {
    void setAdListener(VponAdListener listener);

    void loadAd(VponAdRequest request);

    void destroy();

    void pause();

    void resume();

    boolean isReady();
}
