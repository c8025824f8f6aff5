// Stand-in for VponMobileAds of the Vpon ad SDK, which no registry serves: written from its caller
// AppApplication, which initialises it at start. With no ad network there is nothing to set up, so
// initialize only logs the call.
package com.evrerio.ads;

import android.content.Context;

import vpadn.u;

public final class VponMobileAds {
    private VponMobileAds() {
    }

    public static void initialize(Context context) {
        u.a.a(VponMobileAds.class.getSimpleName(), "initialize invoked!!");
    }
}
