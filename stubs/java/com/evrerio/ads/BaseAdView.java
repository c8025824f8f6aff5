// Stand-in for BaseAdView of the Vpon ad SDK, which no registry serves: an empty FrameLayout that
// holds the ad size its subclass (com/evrerio's VponInReadAd) sets. No ad is ever shown in it.
package com.evrerio.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private VponAdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(VponAdSize adSize) {
        this.adSize = adSize;
    }
}
